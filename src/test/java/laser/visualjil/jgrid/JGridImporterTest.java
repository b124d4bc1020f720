/*
 * Builds a small JUL archive holding two grid entries, one of them nested, plus a model entry. It
 * then runs the importer through the stub entry point's import mode and checks that only the grids
 * are copied into the project, at their entry paths.
 */
package laser.visualjil.jgrid;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import laser.visualjil.JulWizards;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JGridImporterTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void copiesEveryGridEntryAndNothingElse() throws Exception {
		File jul = tmp.newFile("t.jul");
		try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jul))) {
			for (String name : new String[] { "a.jgrid", "grids/b.jgrid", "model.ljx" }) {
				out.putNextEntry(new JarEntry(name));
				// Each entry's content is its own name, so the reads below show which entry ended
				// up at which path.
				out.write(name.getBytes());
			}
		}
		File project = tmp.newFolder("project");
		JulWizards.main(new String[] { "import", jul.getPath(), project.getPath() });
		assertEquals("a.jgrid", Files.readString(new File(project, "a.jgrid").toPath()));
		assertEquals("grids/b.jgrid", Files.readString(new File(project, "grids/b.jgrid").toPath()));
		assertFalse(new File(project, "model.ljx").exists());
	}

}
