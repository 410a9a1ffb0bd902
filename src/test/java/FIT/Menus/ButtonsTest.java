/*
 * Checks where a five-button, two-row Buttons menu places each button.
 */
package FIT.Menus;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import FIT.AgentGUI;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Control;
import org.junit.Test;

public class ButtonsTest {
	@Test
	public void fiveButtonsInTwoRowsMakeAFullRowAndACentredRow() {
		Buttons menu = new Buttons(AgentGUI.getInstance(null), 0, 5, 2, new String[5], new String[5]);
		List<Point> at = new ArrayList<Point>();
		for (Control button : menu.getChildren()) {
			at.add(button.getLocation());
		}
		// Row one holds three buttons 200 apart; the remaining two sit at y 180, shifted by half a
		// step, 100, to centre them.
		assertEquals(Arrays.asList(new Point(5, 5), new Point(205, 5), new Point(405, 5),
				new Point(105, 180), new Point(305, 180)), at);
	}
}
