/*
 * Asks what's next on the first menu and expects the engine's hint in the dialog, with the same
 * Buttons menu still shown.
 */
package FIT;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import FIT.Menus.Buttons;

public class NextTest extends AgentRun {
	@Test
	public void showsTheEnginesAnswerAndKeepsTheMenu() throws Throwable {
		tutor(() -> {
			Buttons menu = all(Buttons.class).get(0);
			press("What's next?");
			assertEquals("Please boil the water.", dialog());
			assertEquals(Arrays.asList(menu), all(Buttons.class));
		});
	}
}
