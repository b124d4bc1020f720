/*
 * Exercises the JGrid export page through the export dialog on a temporary folder. Each test
 * stores a saved grid name, creates the dialog so the page builds its controls, and finds those
 * controls by child position. It then fires SWT selection events by hand and checks the table,
 * whether the wizard can finish, and what finishing writes into the descriptor.
 */
package laser.visualjil.jgrid;

import static org.junit.Assert.*;

import java.io.File;

import laser.juliette.jul.JulDescriptor;
import laser.visualjil.JulWizards;

import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Table;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JGridExporterTest {

	/**
	 * Initialised when the class loads, so an SWT display already exists before any dialog shell
	 * is created.
	 */
	static final Display display = Display.getDefault();

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * JUnit makes a new test instance for each test method, so every test starts with an empty
	 * descriptor.
	 */
	private JulDescriptor desc = new JulDescriptor();

	private Composite area;

	// Shows the page as the start does, with a saved grid name, and returns its wizard.
	private IWizard show(File folder, String saved) {
		desc.setProperty("grid-configuration", saved);
		WizardDialog dialog = JulWizards.exportDialog(desc, folder);
		dialog.create();
		IWizardPage page = dialog.getCurrentPage();
		area = (Composite) page.getControl();
		return page.getWizard();
	}

	private Table table() {
		// The table is the first child of the page control's third child, so a change in the
		// page's layout order breaks this lookup.
		return (Table) ((Composite) area.getChildren()[2]).getChildren()[0];
	}

	@Test
	public void listsTopLevelGridsAndWritesTheChosenOne() throws Exception {
		// Only a.jgrid and b.jgrid sit directly in the folder with the .jgrid extension: notes.txt
		// has another extension, sub/c.jgrid is nested, and d.jgrid is a folder, so two rows are
		// expected.
		for (String name : new String[] { "b.jgrid", "a.jgrid", "notes.txt", "sub/c.jgrid", "d.jgrid/e" }) {
			new File(tmp.getRoot(), name).getParentFile().mkdirs();
			new File(tmp.getRoot(), name).createNewFile();
		}
		IWizard wizard = show(tmp.getRoot(), "b.jgrid");
		assertEquals(2, table().getItemCount());
		assertEquals("a.jgrid", table().getItem(0).getText());
		assertEquals("b.jgrid", table().getItem(1).getText());
		// Rows come in name order even though b.jgrid was created first, and index 1 is the saved
		// b.jgrid being preselected.
		assertEquals(1, table().getSelectionIndex());
		assertTrue(wizard.canFinish());
		Event click = new Event();
		click.item = table().getItem(0);
		// Setting the event's item to row 0 lets the page's selection listener treat a.jgrid as
		// chosen, as a real click would.
		table().notifyListeners(SWT.Selection, click);
		wizard.performFinish();
		assertEquals("a.jgrid", desc.getStringProperties().get("grid-configuration"));
		// The file map prints as {name=uri}, so this checks that its only entry maps a.jgrid to
		// that file's URI.
		assertEquals("{a.jgrid=" + new File(tmp.getRoot(), "a.jgrid").toURI() + "}", desc.getFiles().toString());
	}

	@Test
	public void savedGridThatIsGoneLeavesPageIncompleteUntilUnticked() throws Exception {
		tmp.newFile("a.jgrid");
		IWizard wizard = show(tmp.getRoot(), "gone.jgrid");
		// -1 means no row is selected, because gone.jgrid matches no listed file.
		assertEquals(-1, table().getSelectionIndex());
		assertFalse(wizard.canFinish());
		Button enable = (Button) area.getChildren()[0];
		// setSelection fires no event by itself, so the listener is notified on the next line to
		// make the page react.
		enable.setSelection(false);
		enable.notifyListeners(SWT.Selection, new Event());
		assertTrue(wizard.canFinish());
		wizard.performFinish();
		assertTrue(desc.getFiles().isEmpty());
	}

}
