/*
 * Reaches the sugar step's text field and checks that an empty entry is refused with the Submit
 * menu kept, while a number moves on to the milk list.
 */
package FIT;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import org.eclipse.swt.widgets.List;

public class TextInputTest extends AgentRun {
	@Test
	public void anEmptyFieldIsRefusedAndTextMovesOn() throws Throwable {
		tutor(() -> {
			toSugar();
			submit("");
			assertEquals("Please enter your input in the text field.", dialog());
			assertEquals(Arrays.asList("Submit"), menu());
			submit("2");
			assertEquals("Good. Let's continue.", dialog());
			assertArrayEquals(new String[] {"No milk", "Whole milk", "Oat milk"}, all(List.class).get(0).getItems());
		});
	}
}
