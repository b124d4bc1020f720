// Stand-in for the import wizard's interface of its plug-in importers.
package laser.visualjil.julimporter;

import java.io.IOException;

import laser.juliette.jul.JarJulFile;

import org.eclipse.core.resources.IProject;

public interface IJULImporter {

	String getModelID();

	void read(JarJulFile jar, IProject project) throws IOException;

}
