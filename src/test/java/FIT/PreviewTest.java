/*
 * Runs the window's own main with no lesson and checks that it shows only the What's next? and
 * Why? buttons until run closes it.
 */
package FIT;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;

import org.eclipse.swt.widgets.Button;

public class PreviewTest extends AgentRun {
	@Test
	public void opensTheWindowUntilItIsClosed() throws Throwable {
		run(() -> AgentGUI.main(new String[0]), () -> assertEquals(Arrays.asList("What's next?", "Why?"),
				all(Button.class).stream().map(Button::getText).collect(Collectors.toList())));
	}
}
