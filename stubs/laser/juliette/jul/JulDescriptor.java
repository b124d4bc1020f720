// Stand-in for the host's JUL descriptor: string properties and the files to pack into the JUL.
package laser.juliette.jul;

import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

public class JulDescriptor {

	private final Properties properties = new Properties();

	private final Map<String, URI> files = new LinkedHashMap<>();

	public Properties getStringProperties() {
		return this.properties;
	}

	public void setProperty(String key, String value) {
		this.properties.setProperty(key, value);
	}

	public void addFile(String name, URI location) {
		this.files.put(name, location);
	}

	public Map<String, URI> getFiles() {
		return this.files;
	}

}
