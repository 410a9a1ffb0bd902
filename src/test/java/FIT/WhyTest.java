/*
 * Checks that each Why? climbs one goal above the last answer, and that progress restarts the
 * climb from the new step.
 */
package FIT;

import static org.junit.Assert.*;

import org.junit.Test;

public class WhyTest extends AgentRun {
	@Test
	public void climbsOneGoalPerClickThenStartsAgainFromTheStep() throws Throwable {
		tutor(() -> {
			press("Why?");
			assertEquals("We need to boil the water in order to make a cup of tea.", dialog());
			// Progress starts the walk again from the new step.
			press("Boil the water");
			press("Tea bag");
			// The fourth answer repeats the first: after the primary goal, the walk restarts at
			// the step.
			String[] answers = {
				"We need to put a tea bag in the cup in order to choose the tea.",
				"We need to choose the tea in order to make a cup of tea.",
				"Our primary goal is to learn how to make a cup of tea.",
				"We need to put a tea bag in the cup in order to choose the tea."};
			for (String answer : answers) {
				press("Why?");
				assertEquals(answer, dialog());
			}
		});
	}
}
