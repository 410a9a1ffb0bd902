/*
 * Presses a wrong button, then the right one, on the tea lesson's first menu, and checks the
 * dialog and menus after each press.
 */
package FIT;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import FIT.Menus.Buttons;

public class ButtonStepTest extends AgentRun {
	@Test
	public void aWrongButtonKeepsTheMenuAndTheRightOneMovesOn() throws Throwable {
		tutor(() -> {
			Buttons menu = all(Buttons.class).get(0);
			press("Pour the water");
			assertEquals("That won't help us make a cup of tea.", dialog());
			// The wrong press leaves this same Buttons instance in place, so no new menu was
			// built.
			assertEquals(Arrays.asList(menu), all(Buttons.class));
			press("Boil the water");
			assertEquals("Good. Let's continue.", dialog());
			assertEquals(Arrays.asList("Tea bag", "Loose leaves"), menu());
		});
	}
}
