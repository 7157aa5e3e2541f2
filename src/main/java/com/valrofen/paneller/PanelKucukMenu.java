/*
 * Builds the narrow, collapsed form of the side menu: a 65-pixel-wide dark panel with a small icon
 * label on top and a larger image label filling the rest. Hovering the top label swaps both labels
 * to their "_02" images, and leaving swaps them back to "_01". The constructor reads the bottom
 * image's natural size, shrinks it, and keeps the result in its own fields for the hover handlers.
 * It also writes that size to shared static fields in Degiskenler, so other panels can scale the
 * same image to the same size.
 */
package com.valrofen.paneller;

import com.valrofen.degiskenler.Degiskenler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Both labels are exposed through getters so an enclosing panel can attach its own listeners and
 * reset the icons.
 */
public class PanelKucukMenu extends JPanel {

    private static final long serialVersionUID = 1L;
    private Color menuPanelArkaPlanRenk = new Color(60, 60, 60);
    private JLabel lblUst;
    private JLabel lblAlt;

    public JLabel getLblUst() {
        return lblUst;
    }

    /**
     * Target size of the bottom image, fixed once in the constructor; the hover handlers read it
     * on every event instead of recomputing it.
     */
    private int genislik;
    private int yukseklik;

    private ImageIcon imageIcon_orjinal;

    public PanelKucukMenu() {
        // Preferred width of 65 gives the collapsed menu its width in a BorderLayout WEST slot;
        // the 600 height is stretched or shrunk by the parent layout.
        setPreferredSize(new Dimension(65, 600));

        setBackground(menuPanelArkaPlanRenk);
        setLayout(new BorderLayout(0, 0));

        ImageIcon imageIcon = new ImageIcon(new ImageIcon(
                getClass().getResource("/com/valrofen/image/icon_ust_01.png"))
                .getImage().getScaledInstance(40, 40, Image.SCALE_SMOOTH));
        lblUst = new JLabel("");
        // In the NORTH slot only the preferred height counts, so the zero width is ignored and
        // this reserves a 100-pixel band for the icon.
        lblUst.setPreferredSize(new Dimension(0, 100));
        // The handler refers to lblAlt, which is created further down; this works because mouse
        // events only arrive after the constructor has finished.
        lblUst.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent e) {
                ImageIcon imageIcon = new ImageIcon(new ImageIcon(
                        getClass().getResource("/com/valrofen/image/icon_ust_02.png"))
                        .getImage().getScaledInstance(40, 40, Image.SCALE_SMOOTH));
                lblUst.setIcon(imageIcon);

                ImageIcon imageIcon2 = new ImageIcon(new ImageIcon(
                        getClass().getResource("/com/valrofen/image/resim_yan_panel_kucuk_02.png"))
                        .getImage().getScaledInstance(genislik, yukseklik, Image.SCALE_SMOOTH));
                lblAlt.setIcon(imageIcon2);
            }

            @Override
            public void mouseExited(MouseEvent e) {
                ImageIcon imageIcon = new ImageIcon(new ImageIcon(
                        getClass().getResource("/com/valrofen/image/icon_ust_01.png"))
                        .getImage().getScaledInstance(40, 40, Image.SCALE_SMOOTH));
                lblUst.setIcon(imageIcon);

                ImageIcon imageIcon2 = new ImageIcon(new ImageIcon(
                        getClass().getResource("/com/valrofen/image/resim_yan_panel_kucuk_01.png"))
                        .getImage().getScaledInstance(genislik, yukseklik, Image.SCALE_SMOOTH));
                lblAlt.setIcon(imageIcon2);
            }
        });
        lblUst.setHorizontalAlignment(SwingConstants.CENTER);
        lblUst.setIcon(imageIcon);
        add(lblUst, BorderLayout.NORTH);

        imageIcon_orjinal = new ImageIcon(
                PanelKucukMenu.class.getResource("/com/valrofen/image/resim_yan_panel_kucuk_01.png"));

        // The image is loaded once at full size only to measure it; the label shows a rescaled
        // copy.
        genislik = imageIcon_orjinal.getIconWidth();
        yukseklik = imageIcon_orjinal.getIconHeight();

        // Dividing by 1.2 shrinks the image to about 83% of its size, truncated by the int cast;
        // for example, 300x600 becomes 250x500.
        double buyut_kucult = 1.2;
        genislik = (int) (genislik / buyut_kucult);
        yukseklik = (int) (yukseklik / buyut_kucult);

        // Published so PanelMainValroFen can rebuild this label's icon at the same size from
        // outside. The values exist only after one instance has been constructed.
        Degiskenler.alt_lbl_genislik = genislik;
        Degiskenler.alt_lbl_yukseklik = yukseklik;

        ImageIcon imageIcon2 = new ImageIcon(new ImageIcon(
                getClass().getResource("/com/valrofen/image/resim_yan_panel_kucuk_01.png"))
                .getImage().getScaledInstance(genislik, yukseklik, Image.SCALE_SMOOTH));
        lblAlt = new JLabel("");
        lblAlt.setHorizontalAlignment(SwingConstants.CENTER);
        lblAlt.setBackground(menuPanelArkaPlanRenk);
        lblAlt.setIcon(imageIcon2);
        add(lblAlt, BorderLayout.CENTER);
    }

    public JLabel getLblAlt() {
        return lblAlt;
    }
}
