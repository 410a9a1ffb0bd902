/*
 * Lays out a grid of push buttons as one lesson menu. The constructor takes a button count, a row
 * count and parallel label and task arrays. Clicking a button sends its task string to the parent
 * AgentGUI's handleButton, so the parent must be an AgentGUI.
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

public class Buttons extends org.eclipse.swt.widgets.Composite {
	private AgentGUI myParent;
	private ArrayList<Button> buttons;
	private final int MARGIN=5;

	public Buttons(org.eclipse.swt.widgets.Composite parent, int style, int num, int rows, String[] labels, String[] tasks) {
		super(parent, style);
		this.buttons = new ArrayList<Button>();
		myParent = (AgentGUI) this.getParent();
		initGUI(num, rows, labels, tasks);
	}
	
	/**
	 * Example: num 5, rows 2 gives cols ceil(2.5)=3, leftOver 2, cell size 200x175 in a 600x350
	 * area, and offset (3-2)*200/2=100. That makes one full row of three and a second row of two
	 * shifted right by 100. When leftOver is 0, rows is increased so that the rows-1 loop still
	 * draws every full row.
	 */
	private void initButtons(double num, double rows, String[] labels, String[] tasks) {
		int cols = (int) Math.ceil(num/rows);
		int leftOver = (int) num%cols;
		int X = this.getSize().x/cols;
		int Y = (int)(this.getSize().y/rows);
		int offset = (cols-leftOver)*X / 2;
		if(leftOver == 0) {
			rows++;
		}
		int i;
		for(i=0; i<rows-1; i++) {
			for(int j=0; j<cols; j++) {
				// Labels are indexed by the number of buttons made so far. A missing or null label
				// gives a blank button with an empty task.
				if (labels.length > buttons.size() && labels[buttons.size()] != null) {	
					makeButton(0,X,Y,i,j,labels[buttons.size()],tasks[buttons.size()]);
				}
				else {
					makeButton(0,X,Y,i,j,"","");
				}
			}
		}
		// Remaining buttons of an incomplete last row are centred
		for(int j=0; j<leftOver; j++) {
			if (labels.length > buttons.size() && labels[buttons.size()] != null) {
				makeButton(offset,X,Y,i,j,labels[buttons.size()],tasks[buttons.size()]);
			}
			else {
				makeButton(offset,X,Y,i,j,"","");
			}
		}
	}
	
	private void initGUI(int num, int rows, String[] labels, String[] tasks) {
		try {
			this.setLayout(new FormLayout());
			this.setSize(600, 350);
			initButtons(num,rows,labels,tasks);
			this.layout();
		} catch (Exception e) {
		    e.printStackTrace();
		}
	}
	
	/**
	 * Each cell is X by Y, inset by MARGIN on every side. With X 200 a button is 190 wide and
	 * starts at start+j*200+5.
	 */
	private void makeButton(int start, int X, int Y, int i, int j, String label, String task) {
		Button button = new Button(this, SWT.PUSH | SWT.CENTER);
		FormData Data = new FormData();
		Data.width = X-MARGIN*2;
		Data.height = Y-MARGIN*2;
		Data.left =  new FormAttachment(0, 1000, start+j*X+MARGIN);
		Data.top =  new FormAttachment(0, 1000, i*Y+MARGIN);
		button.setLayoutData(Data);
		// The 1-based id is captured per button and used only in the console trace.
		final int id = buttons.size()+1;
		button.addSelectionListener(new SelectionAdapter() 
		{
			public void widgetSelected(SelectionEvent evt)
			{
				System.out.println("You pressed button "+id);
				myParent.handleButton(task);
			}
		});
		button.setText(label);
		buttons.add(button);
	}
}
