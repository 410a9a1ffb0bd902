package FIT;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class FinishTest extends AgentRun {
	@Test
	public void theLastStepCongratulates() throws Throwable {
		tutor(() -> {
			toSugar();
			submit("2");
			choose(0);
			// The last step blocks in the tutor's closing event loop: the next step reads it.
			press("Pour the water");
		}, () -> {
			assertEquals("Congratulations! You successfully learned how to make a cup of tea", dialog());
			assertEquals(Arrays.asList(), menu());
			// Nothing is left to explain.
			press("Why?");
			assertEquals("Congratulations! You successfully learned how to make a cup of tea", dialog());
		});
	}
}
