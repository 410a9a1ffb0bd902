/*
 * Checks that a lesson whose step menu cannot be built says so, and that Why? then phrases the
 * top-level task by its plain id.
 */
package FIT;

import static org.junit.Assert.*;

import org.junit.Test;

public class BrokenMenuTest extends AgentRun {
	@Test
	public void aMenuThatCannotBeBuiltIsSaidAndAnUnformattedTaskKeepsItsName() throws Throwable {
		run(() -> Agent.main(new String[] {"Broken", "Pick one"}), () -> {
			assertEquals("Sorry, the menu for this step could not be shown.", dialog());
			press("Why?");
			assertEquals("Our primary goal is to learn how to Pick one.", dialog());
		});
	}
}
