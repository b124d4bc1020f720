// Stand-in for the host's JUL export and import wizards: starts the JGrid page or importer as they do.
package laser.visualjil;

import java.io.File;
import java.io.IOException;

import laser.juliette.jul.JarJulFile;
import laser.juliette.jul.JulDescriptor;
import laser.littlejil.eclipse.project.LittleJilProject;
import laser.visualjil.jgrid.JGridExporter;
import laser.visualjil.jgrid.JGridImporter;
import laser.visualjil.julexporter.AbstractJULWizard;

import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;

public class JulWizards {

	public static void main(String[] args) throws IOException {
		if (args[0].equals("import")) {
			new JGridImporter().read(new JarJulFile(new File(args[1])),
					new LittleJilProject(new File(args[2])).getEProject());
			return;
		}
		Display display = new Display();
		JulDescriptor desc = new JulDescriptor();
		if (args.length > 2) {
			desc.setProperty("grid-configuration", args[2]);
		}
		exportDialog(desc, new File(args[1])).open();
		display.dispose();
	}

	public static WizardDialog exportDialog(JulDescriptor desc, File folder) {
		JGridExporter exporter = new JGridExporter();
		exporter.initialize(desc);
		AbstractJULWizard wizard = new AbstractJULWizard() {

			@Override
			public boolean performFinish() {
				exporter.write(desc);
				System.out.println(desc.getStringProperties() + " " + desc.getFiles());
				return true;
			}
		};
		wizard.setSelectedProject(new LittleJilProject(folder));
		wizard.addPage(exporter.getPage());
		return new WizardDialog(null, wizard);
	}

}
