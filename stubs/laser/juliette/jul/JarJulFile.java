// Stand-in for the host's JUL archive, opened from a file.
package laser.juliette.jul;

import java.io.File;
import java.io.IOException;
import java.util.jar.JarFile;

public class JarJulFile {

	private final JarFile jar;

	public JarJulFile(File file) throws IOException {
		this.jar = new JarFile(file);
	}

	public JarFile getJar() {
		return this.jar;
	}

}
