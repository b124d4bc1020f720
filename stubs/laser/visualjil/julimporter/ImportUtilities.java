// Stand-in for the import wizard's helpers: copies an archive entry into the project's folder.
package laser.visualjil.julimporter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.jar.JarEntry;

import laser.juliette.jul.JarJulFile;

import org.eclipse.core.resources.IProject;

public class ImportUtilities {

	public static void write(IProject project, JarJulFile jar, JarEntry entry) throws IOException {
		File target = new File(project.getLocation().toFile(), entry.getName());
		target.getParentFile().mkdirs();
		try (InputStream in = jar.getJar().getInputStream(entry)) {
			Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
	}

}
