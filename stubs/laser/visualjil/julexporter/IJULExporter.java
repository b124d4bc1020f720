// Stand-in for the export wizard's interface of its plug-in pages.
package laser.visualjil.julexporter;

import laser.juliette.jul.JulDescriptor;

import org.eclipse.jface.wizard.IWizardPage;

public interface IJULExporter {

	IWizardPage getPage();

	void initialize(JulDescriptor desc);

	void write(JulDescriptor desc);

}
