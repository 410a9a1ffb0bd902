/*
 * Checks the tea lesson's opening: the welcome text in the dialog and the five buttons of the
 * first step's menu, in order.
 */
package FIT;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class StartTest extends AgentRun {
	@Test
	public void welcomesAndShowsTheFirstStepsMenu() throws Throwable {
		tutor(() -> {
			assertEquals("Welcome! In this lesson you learn to make tea.\nLet's begin to make a cup of tea.", dialog());
			assertEquals(Arrays.asList("Pour the water", "Boil the water", "Add milk", "Add sugar", "Drink the tea"), menu());
		});
	}
}
