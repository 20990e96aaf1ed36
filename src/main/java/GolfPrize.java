/*
 * Shows, in a Swing applet or a standalone window, one of two views. When param0 is 0 it plots
 * golf prize shares by finishing rank against a power-law fit y = y1/x^n. When param0 is 1 it
 * plots harmonic-series partial sums against two logarithmic approximations. init builds the
 * shared panels and labels and wires the listeners. In golf mode, a tournament choice loads dd1
 * through setD, an exponent choice sets n through setN, and each choice runs calc to fill a1, a2
 * and the cumulative labels; dispRate pages the 20-row table and the graph panel's paint hands off
 * to paintC or paintC1.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.Border;

public class GolfPrize extends JApplet {

  /**
   * Appended to the window title in main.
   */
  static String version = "[Ver 1.1]";
  /**
   * 1 means running inside an applet container, so init reads param0 from the applet parameter;
   * main sets it to 0 before building anything.
   */
  static int appletMode = 1;
  /**
   * Selects the view: 0 is golf prize shares, 1 is the harmonic series; it decides which panels
   * are added and which paint and calc routines run.
   */
  static int param0 = 0;

  GolfPrize pf = this;

  JPanel pN = new JPanel();
  JLabel labGh = new JLabel("大会の種類", JLabel.CENTER);
  Object item1[] = {"男子ツアー（PGA）",
                    "女子ツアー（LPGA）",
                    "日本ゴルフ協会主催（JPA）"};
  JComboBox cbG = new JComboBox(item1);
  JLabel labNh = new JLabel("近似式(y = y1/x^n)のべき指数 n", JLabel.CENTER);
  Object item2[] = {"0.5", "0.6", "0.7", "0.8", "0.9", "1.0", "1.1", "1.2", "1.3", "1.4", "1.5"};
  JComboBox cbN = new JComboBox(item2);
  JRadioButton rb1 = new JRadioButton("通常目盛", true);
  JRadioButton rb2 = new JRadioButton("対数目盛");

  JPanel pC = new JPanel(); //graph pane
  /**
   * Plot geometry written by the graph panel's paint before paintC or paintC1 reads it: x0 is the
   * left margin, y0 the baseline, dx and dy the right and top margins.
   */
  int w1, h1, x0, y0, dx, dy;

  JPanel pE = new JPanel();
  JLabel[] laban = new JLabel[21];
  JLabel[] laba1 = new JLabel[21];
  JLabel[] laba2 = new JLabel[21];
  JLabel[] laba3 = new JLabel[21];
  JButton btnPr = new JButton("前へ"); //previous page
  JButton btnNe = new JButton("次へ"); //next page

  JPanel pS = new JPanel();
  JLabel labnh = new JLabel("順　位", JLabel.CENTER);
  JLabel labA1h = new JLabel("累積（実際）", JLabel.CENTER);
  JLabel labA2h = new JLabel("累積（近似式）", JLabel.CENTER);
  /**
   * Count of cumulative checkpoints in the bottom panel; it must match the length of nn.
   */
  int NA = 7;
  /**
   * Ranks at which calc records running totals, so each label shows the sum over ranks 1 to nn[k].
   */
  int[] nn = {5, 10, 20, 30, 40, 50, 60};
  JLabel[] labn = new JLabel[NA];
  JLabel[] labA1 = new JLabel[NA];
  JLabel[] labA2 = new JLabel[NA];

  /**
   * Length of the data arrays (60 in golf mode); m is how many of those entries hold real data for
   * the chosen tournament, for example 50 for LPGA.
   */
  int M = 60;//total number
  int m = M;
  double[] dd1 = new double[M];

  int sMode = 0;//scale mode 0:normal, 1:log
  int nx = 60, ny = 25;//x, y max
  /**
   * Zero-based index of the first row on the current 20-row page; dispRate keeps it within 0 to
   * M-1.
   */
  int iab = 0;//index of array

  /**
   * Exponent of the fit, taken from cbN by setN; at 1.0 rank 2 gets half of rank 1's share.
   */
  double n = 1.;//index n

  int game = 0;
  double[] a1 = new double[M];
  double[] a2 = new double[M];
  double[] a3 = new double[M];

  DecimalFormat df2 = new DecimalFormat("0.00");
  DecimalFormat df3 = new DecimalFormat("0.000");

  Border border1 = BorderFactory.createLineBorder(Color.GREEN, 1);
  Border border2 = BorderFactory.createLineBorder(Color.ORANGE, 1);


  public static void main(String[] args) {
    appletMode = 0;
    // A first argument of 1 switches to the harmonic-series view.
    if(args.length > 0) param0 = Integer.parseInt(args[0]);
    JFrame fr = new JFrame("GolfPrize: ゴルフの賞金分配率 " + version); // create JFrame
    if(param0 == 1) fr = new JFrame("GolfPrize: 調和級数の近似値 " + version); // create JFrame
    // Uses the one-argument constructor, which calls init itself because no applet container will.
    fr.getContentPane().add(new GolfPrize("Win"));
    fr.setSize( 650, 500);
    fr.setVisible(true);
    fr.setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE);
  }

  /**
   * Used by an applet container, which calls init on its own.
   */
  public GolfPrize(){
  }

  public GolfPrize(String s){
    init();
  }

  // initialize applet
  public void init() {
    if(appletMode == 1) {
      // Only an applet has parameters, which is why main clears appletMode before constructing.
      param0 = Integer.parseInt(getParameter("param0"));
      System.out.println("param0=" + param0);
    }

    // The series view needs 1000 terms, so the arrays are replaced before the table labels below
    // read a1, a2 and a3.
    if(param0 == 1) {
      m = 1000; M = 1000;
      dd1  = new double[M];
      a1 = new double[M];
      a2 = new double[M];
      a3 = new double[M];
      df3 = new DecimalFormat("0.0000");
    }
    

    Container cc = getContentPane();
    cc.setLayout(new BorderLayout());

    pN.setLayout(new GridLayout(2, 3));
    pN.add(labGh);
    setBF2(labGh);
    pN.add(labNh);
    setBF2(labNh);
    ButtonGroup bg = new ButtonGroup();
    pN.add(rb1);
    bg.add(rb1);
    rb1.setBackground(new Color(0xCCFFCC));
    pN.add(cbG);

    pN.add(cbN);

    pN.add(rb2);
    bg.add(rb2);
    rb2.setBackground(new Color(0xCCFFCC));

    // The control and cumulative panels are built in both modes but only shown in golf mode.
    if(param0 == 0) cc.add(pN, BorderLayout.NORTH);
    pN.setBorder(border2);

    pC = new   JPanel() {
      public void paint(Graphics g) {
        super.paint(g);

        // Geometry is taken from the panel's current size on every paint, so the graph follows
        // window resizes; for example a width of 500 gives x0 = 50 and an 80% plot width.
        w1 = this.getWidth();
        h1 = this.getHeight();
        x0 = w1/10;
        y0 = h1*9/10;

        if(param0 == 0) paintC(g);
        else            paintC1(g);
      }
    };
    cc.add(pC);

    pC.setBorder(border1);

    if(param0 == 0) {
      pE.setLayout(new GridLayout(22, 3));
      laban[0] = new JLabel("順　位　", JLabel.RIGHT);
      laba1[0] = new JLabel("実　際", JLabel.CENTER);
      laba2[0] = new JLabel("近似値", JLabel.CENTER);
    } else {
      pE.setLayout(new GridLayout(22, 4));
      laban[0] = new JLabel("項　数　", JLabel.RIGHT);
      laba1[0] = new JLabel("真の値", JLabel.CENTER);
      laba2[0] = new JLabel("近似値１", JLabel.CENTER);
      laba3[0] = new JLabel("近似値２", JLabel.CENTER);
    }
    pE.add(laban[0]);
    setBF2(laban[0]);
    pE.add(laba1[0]);
    setBF2(laba1[0]);
    pE.add(laba2[0]);
    setBF2(laba2[0]);
    if(param0 == 1) {
      pE.add(laba3[0]);
      setBF2(laba3[0]);
    }
    
    // Row labels start with the arrays' zero values; dispRate overwrites them with formatted
    // numbers.
    for (int i = 1; i <= 20; i++) {
      laban[i] = new JLabel("" + i + "　", JLabel.RIGHT);
      laba1[i] = new JLabel("" + a1[i-1], JLabel.RIGHT);
      laba2[i] = new JLabel("" + a2[i-1], JLabel.RIGHT);
      if(param0 == 1) laba3[i] = new JLabel("" + a3[i-1], JLabel.RIGHT);

      pE.add(laban[i]);
      setBF2(laban[i]);
      pE.add(laba1[i]);
      setBF1(laba1[i]);
      pE.add(laba2[i]);
      setBF1(laba2[i]);
      if(param0 == 1) {
        pE.add(laba3[i]);
        setBF1(laba3[i]);
      }
      // Must follow setBF1, which sets blue text, so the actual-value column ends up red.
      laba1[i].setForeground(Color.RED);
      if(param0 == 1) laba3[i].setForeground(new Color(0x00cc00));
    }

    // Blank cells pad the last grid row so the two page buttons fall under the value columns.
    pE.add(new JLabel());
    if(param0 == 1) pE.add(new JLabel());
    pE.add(btnPr);
    pE.add(btnNe);
    cc.add(pE, BorderLayout.EAST);
    pE.setBorder(border2);

    pS.setLayout(new GridLayout(3, NA + 1));
    pS.add(labnh);
    setBF2(labnh);
    for (int i = 0; i < NA; i++) {
      labn[i] = new JLabel("1 - " + nn[i] + "　", JLabel.RIGHT);
      pS.add(labn[i]);
      setBF2(labn[i]);

      labA1[i] = new JLabel("", JLabel.RIGHT);
      labA1[i].setForeground(Color.RED);
      labA2[i] = new JLabel("", JLabel.RIGHT);
      labA2[i].setForeground(Color.BLUE);
    }
    pS.add(labA1h);
    setBF2(labA1h);
    for (int i = 0; i < NA; i++) {
      pS.add(labA1[i]);
      setBF2(labA1[i]);
    }
    pS.add(labA2h);
    setBF2(labA2h);
    for (int i = 0; i < NA; i++) {
      pS.add(labA2[i]);
      setBF2(labA2[i]);
    }

    if(param0 == 0) cc.add(pS, BorderLayout.SOUTH);
    pS.setBorder(border2);

    ActionListener bListener = new ActionListener(){

      public void actionPerformed(ActionEvent ae) {
        Object o = ae.getSource();
        if(o == rb1) sMode = 0;
        if(o == rb2) sMode = 1;
        if(o == btnPr) dispRate(-1);
        if(o == btnNe) dispRate(1);

        // Redraws the graph so a scale change is shown; the table is already updated by dispRate.
        repaint();
      }

    };

    rb1.addActionListener(bListener);
    rb2.addActionListener(bListener);
    btnPr.addActionListener(bListener);
    btnNe.addActionListener(bListener);


    ItemListener iListener = new ItemListener(){

      public void itemStateChanged(ItemEvent e) {
        //itemStateChanged would get called twice with check(ItemEvent.SELECTED) and unchecked.
        if (e.getStateChange() == ItemEvent.DESELECTED) return;

        Object o = e.getSource();
        if(o == cbG) setD();
        if(o == cbN) setN();

        calc();

        repaint();
      }

    };

    if(param0 == 0) {
      cbG.addItemListener(iListener);
      cbN.addItemListener(iListener);

      // Index 0 is already selected, so no event fires here; setD is called directly so dd1 is
      // filled before the next line.
      cbG.setSelectedIndex(0);
      setD();
      // Moving from index 0 to 5 fires the item listener, which runs setN and calc, so the tables
      // start with n = 1.0.
      cbN.setSelectedIndex(5);
      // Lets the user type an exponent not in the list; setN parses it.
      cbN.setEditable(true);
    } else {
      // The series values do not depend on any control, so they are computed once.
      calc1();
    }

    repaint();
  }

  public void calc() {

    int ninx = 0;
    double a1d = 0., a2d = 0.;

    // With M at 60 the last checkpoint (60) is hit on the final pass, so ninx never passes the end
    // of nn.
    for(int i=0; i<M; i++) {
      a1[i] = dd1[i];
      // The fit is anchored on the actual first-place share: PGA with n = 1 gives 20.0 for rank 1,
      // 10.0 for rank 2 and 5.0 for rank 4.
      a2[i] = dd1[0]*Math.pow(i+1., -n);
      
      a1d += a1[i];
      a2d += a2[i];

      // At rank 5 for PGA the actual total is 20+10+6.8+4.8+4.0 = 45.6, and the fit with n = 1
      // gives 20 × 2.2833 = 45.67.
      if(i+1==nn[ninx]) {
        // Ranks beyond the tournament's data, such as 60 for LPGA, leave the actual total blank
        // while the fit total is still shown.
        if(i<m) labA1[ninx].setText("" + df2.format(a1d) + " % ");
        else labA1[ninx].setText("");
        labA2[ninx].setText("" + df2.format(a2d) + " % ");

        ninx++;
      }
    }

    // Step 0 keeps the current page and only refreshes its numbers.
    dispRate(0);
  }

  public void calc1() {
    int ninx = 0;
    double a1d = 0.;
    double gg = 0.5772157;//Euler's constant
    for(int i=0; i<M; i++) {
      // Running sum of 1/k, so a1[i] is the partial sum of the first i+1 terms: 1, 1.5, 1.8333, …
      a1d += 1./(i+1);
      a1[i] = a1d;
      // For term count k = i+1 this is (1 + ln k + ln(k+1))/2; k = 1 gives (1 + 0 + 0.6931)/2 =
      // 0.8466 and k = 2 gives 1.3959.
      a2[i] = (1.+ Math.log(i+1) + Math.log(i+2))/2.;
      // ln k + γ, which gives 0.5772 for k = 1 and 1.2704 for k = 2.
      a3[i] = Math.log(i+1) + gg;
    }

      dispRate(0);
    }

  public void dispRate(int step) { //step: page no. change

    // A page move is accepted only if its first row still exists; with M = 60 pages start at 0, 20
    // and 40, and stepping forward from 40 is ignored.
    int iabw = iab + 20*step;
    if(iabw >= 0 && iabw < M) iab = iabw;
    
    for(int i=0; i<20; i++) {
      laban[i+1].setText("" + (iab+i+1) + "　");

      // Rows past M are blanked, and within M the actual column is blanked past m.
      if(iab+i < M) {
        if(iab+i < m) laba1[i+1].setText("" + df3.format(a1[iab+i]) + " ");
        else laba1[i+1].setText("");
        laba2[i+1].setText("" + df3.format(a2[iab+i]) + " ");
        if(param0 == 1) laba3[i+1].setText("" + df3.format(a3[iab+i]) + " ");
      } else {
        laba1[i+1].setText("");
        laba2[i+1].setText("");
        if(param0 == 1) laba3[i+1].setText("");
      }
    }
  }

  public void paintC(Graphics g) {
    int xw = 0, yw = 0;
    int init_i = 0, init_j = 0;

    // Log scale starts x at rank 1 because log(0) has no position, and starts y at j = -4 so the
    // lowest gridline sits at 0.5%.
    if(sMode == 1) {
      init_i = 1; init_j = -4;
    }

    dx = w1/10;
    dy = h1/10;

    //grid
    for (int i=init_i; i<=nx; i++) {
      g.setColor(new Color(0xdddddd));
      // Linear x: rank i sits i/60 of the plot width right of x0; with a 400-pixel plot, rank 30
      // is at x0 + 200.
      if(sMode == 0) xw = x0 + (w1-x0-dx)*i/nx;
      else           xw = x0 + (int)((w1-x0-dx)*Math.log(i)/Math.log(nx));

      if(i == 1 || i == 5 || i%10 == 0) {
        g.setColor(Color.BLUE);
        g.drawString( ""+i,xw-3,y0+15);
        g.setColor(new Color(0xaaaaaa));
      }

      g.drawLine(xw,dy,xw,y0);
    }
    
    for (int j=init_j; j<=ny; j++) {
      g.setColor(new Color(0xdddddd));
      if(sMode == 0) yw = y0 - j*(y0-dy)/ny;
      else {
        // Log y maps a value v to log(2v)/log(50) of the height, so 0.5 is at the bottom and 25 at
        // the top; j from -4 to 0 draws the gridlines for 0.5 to 0.9.
        if(j<1) yw = y0 -  (int)((y0-dy)*Math.log((0.9+j*0.1)/0.5)/Math.log(ny/0.5));
        else    yw = y0 -  (int)((y0-dy)*Math.log(j/0.5)/Math.log(ny/0.5));
      }

      if(j == 1 || j == -4 || sMode == 0 && j%5 == 0
                           || sMode == 1 && j > 0 && j%5 == 0) {
        g.setColor(Color.BLUE);
        // The lowest log gridline (j = -4) stands for 0.5, so it gets that text instead of its
        // index.
        if(j >= 0) g.drawString(""+j,x0-20,yw+7);
        else       g.drawString("0.5",x0-20,yw+7);
        g.setColor(new Color(0xaaaaaa));
      }

      g.drawLine(x0,yw,w1-dx,yw);
    }

    g.setColor(Color.BLACK);
    g.drawRect(x0,dy,w1-x0-dx,y0-dy);

    g.drawString("順　位", w1-2*dx, h1-dy/5);
    g.drawString("賞金分配率(％)",  5, dy-10);

    //approximation
    g.setColor(Color.BLUE);
    g.drawRect(x0 + (w1-x0-dx)*2/5, dy*4/5-0, 20, 1);
    g.drawString("近似式 y = y1 / x^n", x0 + (w1-x0-dx)*2/5 + 25, dy-2);

    for (int i=0; i<M; i++) {
      int xw1, yw1;

      if(sMode == 0) {
        xw1 = x0 + (w1-x0-dx)*(i+1)/nx;
        yw1 = y0 - (int)((y0-dy)*dd1[0]*Math.pow(i+1.,-n)/ny);
      } else {
        xw1 = x0 + (int)((w1-x0-dx)*Math.log(i+1)/Math.log(nx));
        yw1 = y0 - (int)((y0-dy)*Math.log(dd1[0]*Math.pow(i+1.,-n)/0.5)/Math.log(ny/0.5));
      }

      // The first point only sets the start, so coordinates left over from the grid loops are
      // never drawn as a segment.
      if(i > 0) g.drawLine(xw, yw, xw1, yw1);
      xw = xw1;
      yw = yw1;
    }

    //actual
    g.setColor(Color.RED);
    g.drawRect(x0 + (w1-x0-dx)/5, dy*4/5-0, 20, 1);
    g.drawString("実際", x0 + (w1-x0-dx)/5 + 25, dy-2);

    // Stops at m so ranks with no data are not drawn, which keeps zero shares out of the log
    // scale.
    for (int i=0; i<m; i++) {
      int xw1, yw1;

      if(sMode == 0) {
        xw1 = x0 + (w1-x0-dx)*(i+1)/nx;
        yw1 = y0 - (int)((y0-dy)*dd1[i]/ny);
      } else {
        xw1 = x0 + (int)((w1-x0-dx)*Math.log(i+1)/Math.log(nx));
        yw1 = y0 - (int)((y0-dy)*Math.log(dd1[i]/0.5)/Math.log(ny/0.5));
      }

      if(i > 0) g.drawLine(xw, yw, xw1, yw1);
      xw = xw1;
      yw = yw1;
    }
  }

  public void paintC1(Graphics g) {
    int xw = 0, yw = 0;

    dx = w1/10;
    // A larger top margin than paintC leaves room for three legend lines.
    dy = h1/5;

    // Fifty gridlines at 0.1 each span series values 0 to 5, matching the division by 5 in the
    // curves below.
    ny = 50;
    int x;

    //grid
    for (int i=0; i<=nx; i++) {
      g.setColor(new Color(0xdddddd));
      xw = x0 + (w1-x0-dx)*i/nx;
      
      if(i == 1 || i == 5 || i%10 == 0) {
        g.setColor(Color.BLUE);
        g.drawString( ""+i,xw-3,y0+15);
        g.setColor(new Color(0xaaaaaa));
      }

      g.drawLine(xw,dy,xw,y0);
    }
    
    for (int j=0; j<=ny; j++) {
      g.setColor(new Color(0xdddddd));
      yw = y0 - (y0-dy)*j/ny;

      if(j%10 == 0) {
        g.setColor(Color.BLUE);
        g.drawString("" + j/10.,x0-20,yw+7);
        g.setColor(new Color(0xaaaaaa));
      }

      g.drawLine(x0,yw,w1-dx,yw);
    }

    g.setColor(Color.BLACK);
    g.drawRect(x0,dy,w1-x0-dx,y0-dy);

    g.drawString("項　数", w1-2*dx, h1-dy/5);
    g.drawString("級数の値",  5, dy-10);

    x = x0 + (w1-x0-dx)/5;

    //approx 1
    g.setColor(Color.BLUE);
    g.drawRect(x, dy*2/3-0-10, 20, 1);
    g.drawString("近似式１ Sn ≒ [ 1 + log(n) + log(n+1)] / 2", x + 25, dy*2/3-5);

    for (int i=0; i<M; i++) {
      int xw1, yw1;

      xw1 = x0 + (w1-x0-dx)*(i+1)/nx;
      // Value 5.0 reaches the top of the plot; for example a2 = 2.5 sits halfway up.
      yw1 = y0 - (int)((y0-dy)*a2[i]/5.);

      // As in paintC, the first point only starts the polyline.
      if(i > 0) g.drawLine(xw, yw, xw1, yw1);
      xw = xw1;
      yw = yw1;
    }

    //approx 2
    g.setColor(new Color(0x00cc00));
    g.drawRect(x, dy*3/3-0-10, 20, 1);
    g.drawString("近似式２ Sn ≒  log(n) + γ　　（γ = 0.577...）", x + 25, dy*3/3-5);

    for (int i=0; i<M; i++) {
      int xw1, yw1;

      xw1 = x0 + (w1-x0-dx)*(i+1)/nx;
      yw1 = y0 - (int)((y0-dy)*a3[i]/5.);

      if(i > 0) g.drawLine(xw, yw, xw1, yw1);
      xw = xw1;
      yw = yw1;
    }

    //actual
    g.setColor(Color.RED);
    g.drawRect(x, dy*1/3-0-10, 20, 1);
    g.drawString("真の値　 Sn = 1 + 1/2 + 1/3 + ・・・+ 1/n", x + 25, dy/3-5);

    for (int i=0; i<M; i++) {
      int xw1, yw1;

      xw1 = x0 + (w1-x0-dx)*(i+1)/nx;
      yw1 = y0 - (int)((y0-dy)*a1[i]/5.);

      if(i > 0) g.drawLine(xw, yw, xw1, yw1);
      xw = xw1;
      yw = yw1;
    }
  }

  public void setBF1(JLabel l) {
    // Each label gets its own border object.
    l.setBorder(BorderFactory.createLineBorder(Color.GREEN, 1));
    l.setForeground(Color.BLUE);
  }

  public void setBF2(JLabel l) {
    l.setBorder(BorderFactory.createLineBorder(Color.GREEN, 1));
  }

  public void setD() {
    // Index order matches item1: 0 PGA, 1 LPGA, 2 JPA; data arrays give the prize share in percent
    // per rank.
    game = cbG.getSelectedIndex();
    switch(game) {
      case 0://PGA
        m = 60;

        {
        double[] data = {20.0,10.0,6.8,4.8,4.0,3.6,3.3,3.05,2.82,2.62,2.42,2.22,
                          2.02,1.82,1.72,1.62,1.52,1.42,1.34,1.26,1.18,1.1,1.02,
                          0.94,0.9,0.86,0.82,0.78,0.74,0.7,0.66,0.63,0.6,0.58,
                          0.56,0.54,0.52,0.5,0.48,0.46,0.44,0.42,0.4,0.38,0.36,
                          0.34,0.32,0.3,0.288,0.276,0.268,0.26,0.252,0.248,0.244,
                          0.24,0.236,0.233,0.231,0.229};
        // Copies only m entries, so the table must have at least m values.
        for(int i=0; i<m; i++) dd1[i] = data[i];
        }

        break;
      case 1://LPGA
        m = 50;

        {
        double[] data = {18.0,8.8,7.0,6.0,5.0,4.0,3.5,3.0,2.5,2.0,1.9,1.8,
                         1.7,1.6,1.5,1.4,1.3,1.2,1.1,1.0,0.98,0.96,0.94,0.92,
                         0.9,0.88,0.86,0.84,0.82,0.8,0.78,0.76,0.74,0.72,0.7,
                         0.68,0.66,0.64,0.62,0.6,0.58,0.56,0.54,0.52,0.5,0.48,
                         0.46,0.44,0.42,0.4};
        for(int i=0; i<m; i++) dd1[i] = data[i];
        }

        // Clears the tail so entries 50 to 59 left over from a 60-entry table read as zero in
        // calc.
        for(int i=m; i<M; i++) dd1[i] = 0.;
        break;
      case 2://JPA
        m = 60;

        {
        double[] data = {20.0,11.0,7.7,5.0,4.2,3.5,3.0,
                         2.6,2.2,1.9,1.75,1.58,1.37,1.26,1.18,1.1,1.05,1.0,
                         0.95,0.9,0.87,0.84,0.82,0.80,0.78,0.76,0.74,0.72,
                         0.7,0.68,0.66,0.65,0.64,0.63,0.62,0.61,0.6,0.59,0.58,
                         0.57,0.56,0.55,0.54,0.53,0.52,0.51,0.5,0.49,0.48,0.47,
                         0.46,0.45,0.44,0.43,0.42,0.41,0.4,0.39,0.38,0.37};
        for(int i=0; i<m; i++) dd1[i] = data[i];
        }

        break;
    }
  }

  public void setN() {
    // A non-numeric entry typed into the editable box keeps the previous n.
    try {
      // The editable combo box returns typed text as a String, so the cast holds for both picked
      // and typed values.
      n = Double.parseDouble((String)cbN.getSelectedItem());
    } catch (NumberFormatException e) {
    }
  }
}
