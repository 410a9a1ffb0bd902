/*
 * Reaches the milk list, picks its second item, and expects praise and a menu holding only the
 * pouring step.
 */
package FIT;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class ItemListTest extends AgentRun {
	@Test
	public void selectingAnItemDoesTheStep() throws Throwable {
		tutor(() -> {
			toSugar();
			submit("2");
			choose(1);
			assertEquals("Good. Let's continue.", dialog());
			assertEquals(Arrays.asList("Pour the water"), menu());
		});
	}
}
