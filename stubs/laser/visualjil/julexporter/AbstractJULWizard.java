// Stand-in for the export wizard's base class, which holds the chosen project.
package laser.visualjil.julexporter;

import laser.littlejil.eclipse.project.LittleJilProject;

import org.eclipse.jface.wizard.Wizard;

public abstract class AbstractJULWizard extends Wizard {

	private LittleJilProject selectedProject;

	public LittleJilProject getSelectedProject() {
		return this.selectedProject;
	}

	public void setSelectedProject(LittleJilProject selectedProject) {
		this.selectedProject = selectedProject;
	}

}
