// Stand-in for the host's Little-JIL project: an Eclipse IProject over a folder on disk, as no workspace runs here.
package laser.littlejil.eclipse.project;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;

public class LittleJilProject {

	private final File folder;

	public LittleJilProject(File folder) {
		this.folder = folder;
	}

	public IProject getEProject() {
		return (IProject) resource(this.folder, IProject.class);
	}

	private static IResource resource(File file, Class<?> type) {
		return (IResource) Proxy.newProxyInstance(IResource.class.getClassLoader(), new Class<?>[] { type },
				(proxy, method, args) -> {
			String name = file.getName();
			switch (method.getName()) {
			case "members":
				File[] files = file.listFiles();
				if (files == null) {
					throw new CoreException(Status.error(file + " is not a folder"));
				}
				Arrays.sort(files);
				IResource[] members = new IResource[files.length];
				for (int i = 0; i < files.length; i++) {
					members[i] = resource(files[i], IResource.class);
				}
				return members;
			case "getType":
				return type == IProject.class ? IResource.PROJECT : file.isDirectory() ? IResource.FOLDER : IResource.FILE;
			case "getName":
				return name;
			case "getFileExtension":
				int dot = name.lastIndexOf('.');
				return dot < 0 ? null : name.substring(dot + 1);
			case "getLocation":
				return Path.fromOSString(file.getAbsolutePath());
			}
			// Any other IResource method throws UnsupportedOperationException in this stub,
			// whereas a real Eclipse resource implements it.
			throw new UnsupportedOperationException(method.getName());
		});
	}

}
