/*
 * Shows a menu as a bordered single-select list of labels, fixed at 150x250 and placed 225 pixels
 * from the left. Selecting an item sends the item's label text to the parent AgentGUI's
 * handleButton. The constructor keeps the shared menu parameter list so Agent can build it by
 * reflection, but only labels is used.
 */
package FIT.Menus;

import FIT.AgentGUI;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.List;

public class ItemList extends org.eclipse.swt.widgets.Composite {
	private AgentGUI myParent;
	private ArrayList<Button> buttons;
	private final int MARGIN=5;

	public ItemList(org.eclipse.swt.widgets.Composite parent, int style, int num, int rows, String[] labels, String[] tasks) {
		super(parent, style);
		this.buttons = new ArrayList<Button>();
		myParent = (AgentGUI) this.getParent();
		initGUI(num, rows, labels, tasks);
	}
	
	private void initGUI(int num, int rows, String[] labels, String[] tasks) {
		try {
			this.setLayout(new FormLayout());
			this.setSize(600, 350);
			initList(labels);
			this.layout();
		} catch (Exception e) {
		    e.printStackTrace();
		}
	}
	
	private void initList(String[] labels)
	{
		// Declared final so the selection listener can read the list's current selection.
		final List l = new List(this, SWT.BORDER);
		FormData Data = new FormData();
		Data.width = 150;
		Data.height = 250;
		Data.left =  new FormAttachment(0, 1000, 225);
		Data.top = new FormAttachment(0, 1000, 50);
		l.setLayoutData(Data);
		for (int i=0; i<labels.length; i++)
		{
			l.add(labels[i]);
			System.out.println(labels[i]);
		}
		// The first item is preselected for display. In SWT a programmatic selection fires no
		// selection event, so nothing is sent until the user picks an item.
		l.setSelection(0);
		l.addSelectionListener(new SelectionAdapter() 
		{
			public void widgetSelected(SelectionEvent evt)
			{
				System.out.println("You selected "+l.getItem(l.getSelectionIndex()));
				myParent.handleButton(l.getItem(l.getSelectionIndex()));
			}
		});
	}
}
