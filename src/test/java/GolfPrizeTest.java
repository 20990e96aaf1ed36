/*
 * Tests drive GolfPrize through its widgets, changing combo boxes, clicking buttons and radio
 * buttons, then checking label texts or painted pixels. GolfPrize.appletMode and param0 are static
 * and shared by every instance, so open sets them before each construction and resetStatics sets
 * them back after every test.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.applet.AppletStub;
import java.awt.image.BufferedImage;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class GolfPrizeTest {

  @AfterEach
  void resetStatics() {
    // These statics outlive each instance; resetting them here keeps one test's mode from leaking
    // into the next test.
    GolfPrize.appletMode = 1;
    GolfPrize.param0 = 0;
  }

  /** Opens the window's content as main does for the argument mode. */
  static GolfPrize open(int mode) {
    // Both statics are set before the constructor, so the new instance builds with this mode
    // rather than whatever an earlier call left.
    GolfPrize.appletMode = 0;
    GolfPrize.param0 = mode;
    return new GolfPrize("Win");
  }

  static int[] paintGraph(GolfPrize g) {
    // The panel is sized to match the 600x400 image, so two calls return row-major pixel arrays
    // that compare pixel for pixel.
    g.pC.setSize(600, 400);
    BufferedImage img = new BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB);
    g.pC.paint(img.getGraphics());
    return img.getRGB(0, 0, 600, 400, null, 0, 600);
  }

  @Test
  void startShowsPgaWithExponentOne() {
    GolfPrize g = open(0);
    assertEquals(0, g.cbG.getSelectedIndex());
    assertEquals("1.0", g.cbN.getSelectedItem());
    assertEquals("20.000 ", g.laba1[1].getText());
    assertEquals("5.000 ", g.laba2[4].getText());
    assertEquals("45.60 % ", g.labA1[0].getText());
    assertEquals("45.67 % ", g.labA2[0].getText());
  }

  @Test
  void tournamentLoadsItsRatesAndBlanksSumsPastItsRanks() {
    GolfPrize g = open(0);
    g.cbG.setSelectedIndex(1);
    // Index 1 brings its own rates, with rank 1 paying 18.000 instead of 20.000, and the sum label
    // at index 6 goes blank because that range runs past its last rank.
    assertEquals("18.000 ", g.laba1[1].getText());
    assertEquals("95.00 % ", g.labA1[5].getText());
    assertEquals("", g.labA1[6].getText());
    // JPA has 60 ranks again, so the 1-60 sum comes back.
    g.cbG.setSelectedIndex(2);
    assertEquals("20.000 ", g.laba1[1].getText());
    assertFalse(g.labA1[6].getText().isEmpty());
  }

  @Test
  void exponentRecomputesApproximationAndKeepsItOnBadEntry() {
    GolfPrize g = open(0);
    // At 0.5 the approximation for row 4 goes from 5.000 to 10.000, while the exact column keeps
    // 20.000; the non-numeric entry that follows must leave n and the sum label unchanged.
    g.cbN.setSelectedItem("0.5");
    assertEquals("10.000 ", g.laba2[4].getText());
    assertEquals("20.000 ", g.laba1[1].getText());
    String sum = g.labA2[0].getText();
    g.cbN.setSelectedItem("abc");
    assertEquals(0.5, g.n);
    assertEquals(sum, g.labA2[0].getText());
  }

  @Test
  void scaleRedrawsGraph() {
    GolfPrize g = open(0);
    int[] normal = paintGraph(g);
    g.rb2.doClick();
    assertFalse(Arrays.equals(normal, paintGraph(g)));
    g.rb1.doClick();
    assertArrayEquals(normal, paintGraph(g));
  }

  @Test
  void pagingMovesTwentyRowsWithinTheTable() {
    GolfPrize g = open(0);
    // Previous on the first page stays at rank 1, and each Next moves 20 rows; the third Next
    // would start at 61, but 60 ranks stop the page at 41.
    g.btnPr.doClick();
    assertEquals("1　", g.laban[1].getText());
    g.btnNe.doClick();
    assertEquals("21　", g.laban[1].getText());
    g.btnNe.doClick();
    g.btnNe.doClick();
    assertEquals("41　", g.laban[1].getText());
    g.cbG.setSelectedIndex(1);
    assertEquals("0.400 ", g.laba1[10].getText());
    assertEquals("", g.laba1[11].getText());
    assertFalse(g.laba2[11].getText().isEmpty());
  }

  @Test
  void harmonicSeriesShowsSumsAndApproximations() {
    GolfPrize g = open(1);
    assertEquals("1.0000 ", g.laba1[1].getText());
    assertEquals("0.8466 ", g.laba2[1].getText());
    assertEquals("0.5772 ", g.laba3[1].getText());
    // Fifty Next clicks would pass rank 1000, so the last page holds ranks 981 to 1000.
    for (int i = 0; i < 50; i++) g.btnNe.doClick();
    assertEquals("981　", g.laban[1].getText());
    assertEquals("1000　", g.laban[20].getText());
  }

  /** A page host's stub that serves only param0, with null when the page has none. */
  static AppletStub page(String param0) {
    // The proxy answers every AppletStub call, but only getParameter for param0 gets the given
    // value; the handler returns null for all other calls.
    return (AppletStub) Proxy.newProxyInstance(AppletStub.class.getClassLoader(),
        new Class<?>[] {AppletStub.class},
        (p, m, a) -> m.getName().equals("getParameter") && "param0".equals(a[0]) ? param0 : null);
  }

  @Test
  void appletInitReadsParam0FromItsPage() {
    // init reads param0 from the stub, so "1" gives the same harmonic table as open(1).
    GolfPrize g = new GolfPrize();
    g.setStub(page("1"));
    g.init();
    assertEquals(1, GolfPrize.appletMode);
    assertEquals("1.0000 ", g.laba1[1].getText());
    GolfPrize bare = new GolfPrize();
    bare.setStub(page(null));
    assertThrows(NumberFormatException.class, bare::init);
  }
}
