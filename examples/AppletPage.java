// Stands in for the page host: no browser runs applets any more, so this does what a page with
// <applet code="GolfPrize" archive="golfprize-1.1.jar"><param name="param0" value="..."></applet>
// did, and no more. Run it against the built jar: java -cp target/golfprize-1.1.jar examples/AppletPage.java 1
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;

import javax.swing.JFrame;

@SuppressWarnings("removal")
public class AppletPage {

  public static void main(String[] args) {
    String param0 = args.length > 0 ? args[0] : null;
    GolfPrize applet = new GolfPrize();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return null; }
      public URL getCodeBase() { return null; }
      // The page's only parameter; any other name, like a page without it, gives null.
      public String getParameter(String name) { return "param0".equals(name) ? param0 : null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    JFrame fr = new JFrame("GolfPrize");
    fr.getContentPane().add(applet);
    applet.init();
    applet.start();
    fr.setSize(650, 500);
    fr.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    fr.setVisible(true);
  }
}
