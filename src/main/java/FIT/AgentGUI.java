/*
 * Builds a single SWT window from a static default Display and Shell; it holds a read-only dialog
 * line and "What's next?" and "Why?" buttons. Agent registers itself through getInstance, and
 * clicks here or in menu composites are forwarded to that agent. loop pumps SWT events until the
 * shell is disposed. Menu composites are created with this object as their parent, and they cast
 * their parent back to AgentGUI to report input.
 */
package FIT;

import FIT.Menus.Buttons;
import FIT.Menus.TextIn;

import com.cloudgarden.resource.SWTResourceManager;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class AgentGUI extends org.eclipse.swt.widgets.Composite {
	private Agent agent;
	private static final Display display = Display.getDefault();
	private static final Shell shell = new Shell(display);
	private Button AskNext;
	private StyledText AgentDialog;
	private Button AskWhy;
	/**
	 * This must be declared after display and shell, because static fields initialise in order and
	 * the constructor needs shell to exist.
	 */
	private static final AgentGUI inst = new AgentGUI(shell, SWT.NULL);
	private Buttons Main;
	private TextIn Text;
	
	public static void main(String[] args) {
		inst.showGUI();
		inst.loop();
	}
	
	/**
	 * Each call replaces the registered agent. Click handlers forward to it, so it must be set
	 * before any click is handled.
	 */
	public static AgentGUI getInstance(Agent agt) {
		inst.agent = agt;
		return inst;
	}
	
	public Display getDisplay() { 
		return display;
	}
	
	/**
	 * A zero size means no size was set, so the window packs to its preferred size. Otherwise
	 * computeTrim adds the border and title bar, so the client area matches the 600x400 that
	 * initGUI sets.
	 */
	public void showGUI() {
		Point size = inst.getSize();
		shell.setLayout(new FillLayout());
		shell.layout();
		if(size.x == 0 && size.y == 0) {
			inst.pack();
			shell.pack();
		} else {
			Rectangle shellBounds = shell.computeTrim(0, 0, size.x, size.y);
			shell.setSize(shellBounds.width, shellBounds.height);
		}
		shell.open();
	}
	
	/**
	 * Blocks until the shell is disposed. When no event is waiting, readAndDispatch returns false
	 * and the thread sleeps instead of spinning.
	 */
	public void loop() {
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
	}
	
	public AgentGUI(org.eclipse.swt.widgets.Composite parent, int style) {
		super(parent, style);
		SWTResourceManager.registerResourceUser(this);
		initGUI();
	}
	
	/**
	 * FormAttachment(0, 1000, n) has numerator 0, so every widget sits at a fixed pixel offset n
	 * from the left or top edge.
	 */
	private void initGUI() {
		setLayout(new FormLayout());
		this.setSize(600, 400);
		{
			AgentDialog = new StyledText(this, SWT.BORDER | SWT.WRAP | SWT.READ_ONLY);
			FormData AgentDialogLData = new FormData();
			AgentDialogLData.width = 419;
			AgentDialogLData.height = 32;
			AgentDialogLData.left =  new FormAttachment(0, 1000, 19);
			AgentDialogLData.top =  new FormAttachment(0, 1000, 352);
			AgentDialog.setLayoutData(AgentDialogLData);
		}
		{
			AskNext = new Button(this, SWT.PUSH | SWT.CENTER);
			FormData AskNextLData = new FormData();
			AskNextLData.width = 78;
			AskNextLData.height = 32;
			AskNextLData.left =  new FormAttachment(0, 1000, 454);
			AskNextLData.top =  new FormAttachment(0, 1000, 354);
			AskNext.setLayoutData(AskNextLData);
			AskNext.setText("What's next?");
			AskNext.addSelectionListener(new SelectionAdapter() 
			{
				public void widgetSelected(SelectionEvent evt)
				{
					AskNextWidgetSelected(evt);
				}
			});
		}
		{
			AskWhy = new Button(this, SWT.PUSH | SWT.CENTER);
			FormData AskWhyLData = new FormData();
			AskWhyLData.width = 41;
			AskWhyLData.height = 32;
			AskWhyLData.left =  new FormAttachment(0, 1000, 544);
			AskWhyLData.top =  new FormAttachment(0, 1000, 354);
			AskWhy.setLayoutData(AskWhyLData);
			AskWhy.setText("Why?");
			AskWhy.addSelectionListener(new SelectionAdapter() 
			{
				public void widgetSelected(SelectionEvent evt)
				{
					AskWhyWidgetSelected(evt);
				}
			});
		}
	}
	
	public void showResponse(String resp) {
		AgentDialog.setText(resp);
	}
	
	private void AskNextWidgetSelected(SelectionEvent evt) {
		agent.next();
	}
	
	private void AskWhyWidgetSelected(SelectionEvent evt) {
		agent.why();
	}
	
	/**
	 * This and handleButton are the entry points that menu composites call through their cast
	 * parent.
	 */
	public void handleText(String text) {
		agent.handleText(text);
	}
	
	public Composite getTextMenu() {
		return Text;
	}
	
	public void handleButton(String task) {
		agent.handleButton(task);
	}
}
