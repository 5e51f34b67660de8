package SQLite3;

/**
 * Stand-in for the app's native library SQLite3, which holds the service addresses and is not
 * available here. Each value comes from a Java system property set on this machine, and is null
 * when the property is unset.
 */
public class Database {

	public String getChatServ() {
		return System.getProperty("ralnebex.chatServ");
	}

	public String getMindImgServ() {
		return System.getProperty("ralnebex.mindImgServ");
	}

	public String getMindImgServPar() {
		return System.getProperty("ralnebex.mindImgServPar");
	}

	public String getMessageCtrl() {
		return System.getProperty("ralnebex.messageCtrl");
	}
}
