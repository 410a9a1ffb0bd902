/*
 * Checks that the tutor, given only a project, prints the usage line and makes no display on this
 * thread.
 */
package FIT;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.eclipse.swt.widgets.Display;
import org.junit.Test;

public class UsageTest {
	@Test
	public void fewerThanTwoArgumentsPrintUsageAndOpenNoWindow() throws Throwable {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			Agent.main(new String[] {"Tea"});
		} finally {
			// This is restored in finally, so a throw from main still leaves the real console in
			// place for later tests.
			System.setOut(out);
		}
		assertEquals("Required arguments: project and top-level task", printed.toString().trim());
		assertNull(Display.getCurrent());
	}
}
