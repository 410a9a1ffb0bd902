/*
 * Shows a menu made of a text field and a submit button. Pressing the button sends the field's
 * current text to the parent AgentGUI's handleText, where empty text is rejected with a prompt.
 * The constructor takes the shared menu parameters, but only the first label is used.
 */
package FIT.Menus;

import FIT.AgentGUI;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

public class TextIn extends org.eclipse.swt.widgets.Composite {
	private Text Input;
	private Button Submit;
	private AgentGUI myParent;

	public TextIn(org.eclipse.swt.widgets.Composite parent, int style, int num, int rows, String[] labels, String[] tasks) {
		super(parent, style);
		myParent = (AgentGUI) this.getParent();
		initGUI();
		// The button caption comes from labels[0], so the display must define at least one label,
		// that is num of 1 or more.
		setButtonLabel(labels[0]);
	}
	
	private void initGUI() {
		try {
			this.setLayout(new FormLayout());
			this.setSize(600, 350);
			{
				FormData SubmitLData = new FormData();
				SubmitLData.width = 59;
				SubmitLData.height = 49;
				SubmitLData.left =  new FormAttachment(0, 1000, 451);
				SubmitLData.top =  new FormAttachment(0, 1000, 121);
				Submit = new Button(this, SWT.PUSH | SWT.CENTER);
				Submit.setLayoutData(SubmitLData);
				Submit.addSelectionListener(new SelectionAdapter() 
				{
					public void widgetSelected(SelectionEvent evt)
					{
						SubmitWidgetSelected(evt);
					}
				});
			}
			{
				FormData InputLData = new FormData();
				InputLData.width = 379;
				InputLData.height = 49;
				InputLData.left =  new FormAttachment(0, 1000, 46);
				InputLData.top =  new FormAttachment(0, 1000, 119);
				Input = new Text(this, SWT.BORDER);
				Input.setLayoutData(InputLData);
			}
			this.layout();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The text is read only when the button is pressed, not as the user types.
	 */
	private void SubmitWidgetSelected(SelectionEvent evt) {
		myParent.handleText(Input.getText());
	}

	public void setButtonLabel(String label) {
		Submit.setText(label);
	}
}
