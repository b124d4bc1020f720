// Stand-in for the export wizard's plug-in: logs to standard error.
package laser.visualjil.julexporter;

public class ExporterPlugin {

	public static ExporterPlugin getDefault() {
		return new ExporterPlugin();
	}

	public void log(Throwable e) {
		e.printStackTrace();
	}

}
