/*
 * Offers a wizard page where the user can choose a .jgrid file from the selected project and, if
 * enabled, bundles it into the JUL being exported. initialize reads any saved file name into
 * rawgridconfig before the controls exist, so the checkbox can start in the right state. Each time
 * the page is shown, setVisible rebuilds the table and reselects the earlier choice. gridconfig
 * holds the chosen resource, and it is shared by the selection listener, populateTable,
 * checkComplete and write.
 */
package laser.visualjil.jgrid;

import laser.juliette.jul.JulDescriptor;
import laser.littlejil.eclipse.project.LittleJilProject;
import laser.visualjil.julexporter.AbstractJULWizard;
import laser.visualjil.julexporter.ExporterPlugin;
import laser.visualjil.julexporter.IJULExporter;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

/**
 * Exporter for JGrid configurations. Exports the selected JGrid configuration as a
 * resource of the JUL file.
 */
public class JGridExporter extends WizardPage implements IJULExporter {
	
	private Button enable;
	
	private Table table;
	
	private String rawgridconfig;
	
	private IResource gridconfig;
	
	private LittleJilProject displayProject;

	public JGridExporter() {
		super("JGridExporter");
		setDescription("Select a JGrid configuration to be included in the JUL.");
	}
	
	@Override
	public IWizardPage getPage() {
		return this;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void initialize(JulDescriptor desc) {
		// When the property is absent, rawgridconfig stays null, so the checkbox starts unchecked.
		if (desc.getStringProperties().get("grid-configuration") != null) {
			this.rawgridconfig = (String) desc.getStringProperties().get("grid-configuration");
		}
	}

	@Override
	public void write(JulDescriptor desc) {
		// The page is only complete with the box checked if a resource is chosen, so gridconfig is
		// expected to be set here.
		if (this.enable.getSelection()) {
			// Only the bare file name is stored, the same name used for the bundled entry;
			// initialize reads it back into rawgridconfig.
			desc.setProperty("grid-configuration", this.gridconfig.getName());
			desc.addFile(this.gridconfig.getName(), this.gridconfig.getLocation().toFile().toURI());
		}
	}

	@Override
	public void createControl(Composite parent) {
		Composite workArea = new Composite(parent, SWT.NONE);
		this.setControl(workArea);
		workArea.setLayout(new GridLayout());
		workArea.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		this.enable = new Button(workArea, SWT.CHECK);
		this.enable.setText("Use JGrid");
		// This reflects the saved configuration only if initialize ran before createControl.
		this.enable.setSelection(this.rawgridconfig != null);
		this.enable.addSelectionListener(new SelectionListener(){

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}

			@Override
			public void widgetSelected(SelectionEvent e) {
				checkComplete();
			}
		});
		
		Label modelsTitle = new Label(workArea, SWT.NONE);
		modelsTitle.setText("Select a configuration file:");
		
		Composite listComposite = new Composite(workArea, SWT.NONE);
		listComposite.setLayout(new GridLayout());
		listComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		this.table = new Table(listComposite, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		this.table.setLayout(new TableLayout());
		this.table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		this.table.addSelectionListener(new SelectionListener(){

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}

			@Override
			public void widgetSelected(SelectionEvent e) {
				TableItem item = (TableItem) e.item;
				// populateTable attaches each row's IResource as its data, so the cast recovers
				// the chosen file.
				gridconfig = (IResource) item.getData();
				checkComplete();
			}
		});
		
		this.checkComplete();
	}
	
	private void checkComplete() {
		// The page is complete either when JGrid is disabled or when a file has been picked.
		this.setPageComplete(this.enable.getSelection() == false || this.gridconfig != null);
	}
	
	/**
	 * Overridden to refresh the list of JGrid configuration files whenever
	 * the page becomes visible.
	 */
	@Override
	public void setVisible(boolean visible) {
		if (visible) {
			// The selected project can change between visits, so it is fetched again each time the
			// page appears.
			this.displayProject = ((AbstractJULWizard) this.getWizard())
					.getSelectedProject();
			this.populateTable();
		}
		super.setVisible(visible);
	}
	
	private void populateTable() {
		int count = 0;
		boolean foundit = false;
		this.table.removeAll();
		try {
			// Only direct members of the project root are scanned; files in subfolders are not
			// listed.
			for (IResource resource : this.displayProject.getEProject()
					.members()) {
				if (resource.getType() == IResource.FILE
						&& "jgrid".equals(resource.getFileExtension())) {
					TableItem item = new TableItem(this.table, SWT.NONE);
					item.setText(resource.getName());
					item.setData(resource);
					// An existing choice is matched by name; with none, the name from the
					// descriptor is used. For example, if rawgridconfig is "a.jgrid" and it is the
					// third .jgrid file, select(2) is called.
					if ((this.gridconfig != null && resource.getName().equals(
							this.gridconfig.getName()))
							|| (this.gridconfig == null && resource.getName()
									.equals(this.rawgridconfig))) {
						// count advances only for .jgrid rows, so it matches the table's row
						// index.
						this.table.select(count);
						this.gridconfig = resource;
						foundit = true;
					}
					count++;
				}
			}
		} catch (CoreException e) {
			// On failure the error is logged and the table may be only partly filled.
			ExporterPlugin.getDefault().log(e);
		}
		// A previous choice that is no longer listed is dropped, so a missing file cannot keep the
		// page complete.
		if (!foundit) {
			this.gridconfig = null;
		}
		this.checkComplete();
	}

}
