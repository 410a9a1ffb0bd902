/*
 * Picks the loose-leaf way to choose the tea, then asks what's next and expects that way's first
 * step.
 */
package FIT;

import static org.junit.Assert.*;

import org.junit.Test;

public class DecompositionTest extends AgentRun {
	@Test
	public void choosingAWayGoesToItsFirstStep() throws Throwable {
		tutor(() -> {
			press("Boil the water");
			press("Loose leaves");
			assertEquals("Good. Let's continue.", dialog());
			press("What's next?");
			assertEquals("Please spoon tea leaves into the pot.", dialog());
		});
	}
}
