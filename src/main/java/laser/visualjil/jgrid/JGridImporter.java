/*
 * Copies every .jgrid entry of a JUL jar into the target project; it has no model ID of its own.
 */
package laser.visualjil.jgrid;

import java.io.IOException;
import java.util.Enumeration;
import java.util.jar.JarEntry;

import laser.juliette.jul.JarJulFile;
import laser.visualjil.julimporter.IJULImporter;
import laser.visualjil.julimporter.ImportUtilities;

import org.eclipse.core.resources.IProject;

public class JGridImporter implements IJULImporter {

	@Override
	public String getModelID() {
		throw new UnsupportedOperationException("JGrid cannot be a artifact or resource model");
	}

	@Override
	public void read(JarJulFile jar, IProject project) throws IOException {
		Enumeration<JarEntry> e = jar.getJar().entries();
		while (e.hasMoreElements()) {
			JarEntry je = e.nextElement();
			// Entries match at any directory depth, and the suffix check is case-sensitive.
			if (je.getName().endsWith(".jgrid")) {
				ImportUtilities.write(project, jar, je);
			}
		}	
	}

}
