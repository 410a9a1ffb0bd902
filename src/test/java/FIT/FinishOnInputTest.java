package FIT;

import static org.junit.Assert.*;

import org.junit.Test;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.List;

public class FinishOnInputTest extends AgentRun {
	@Test
	public void aLessonThatEndsOnAnInputCongratulatesAndReturns() throws Throwable {
		run(() -> Agent.main(new String[] {"Tea", "Milk"}), () -> {
			all(List.class).get(0).notifyListeners(SWT.Selection, new Event());
		}, () -> assertTrue(dialog().startsWith("Congratulations!")));
	}
}
