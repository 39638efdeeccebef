/*
 * Fetches the app list through WSGetApps, prints the call status, then one line per app with name,
 * URL, image and a marker for primary apps.
 */
import com.ixlevik.photoeditor.AppModel;
import com.ixlevik.photoeditor.WSGetApps;
import java.util.ArrayList;

/**
 * Prints the cross-promoted apps, one line an app.
 */
public class ListApps {

	public static void main(String[] args) {
		WSGetApps service = new WSGetApps();
		ArrayList<AppModel> apps = service.executeService();
		System.out.println("status: " + service.status());
		// A null list prints only the status line.
		if (apps != null) {
			for (AppModel app : apps) {
				System.out.println(app.getAppName() + " " + app.getAppUrl() + " "
						+ app.getAppImage() + (app.isPrimary() ? " primary" : ""));
			}
		}
	}
}
