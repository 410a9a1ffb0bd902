/*
 * The Milk lesson ends on a list choice, so picking its first item must bring up the
 * congratulations.
 */
package FIT;

import static org.junit.Assert.*;

import org.junit.Test;

public class FinishOnInputTest extends AgentRun {
	@Test
	public void aLessonThatEndsOnAnInputCongratulatesAndReturns() throws Throwable {
		run(() -> Agent.main(new String[] {"Tea", "Milk"}), () -> choose(0),
				() -> assertTrue(dialog().startsWith("Congratulations!")));
	}
}
