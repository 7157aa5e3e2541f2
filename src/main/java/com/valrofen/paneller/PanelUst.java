/*
 * Builds a fixed 150-pixel-high dark header whose children flow centered in one row: a spacer, a
 * close icon label, the program name label with a logo, another spacer and a small grey version
 * label. Empty JSeparators with zero height serve only as fixed-width gaps. The name label comes
 * from Kutu.kutuEkle and is then restyled here. It is also recorded in Degiskenler as the active
 * one, so other code reads it from that shared static field.
 */
package com.valrofen.paneller;

import com.valrofen.degiskenler.Degiskenler;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

public class PanelUst extends JPanel {
    private static final long serialVersionUID = 1L;
    private Color renkArkaPlan = new Color(60, 60, 60);
    private Color renkTurkuazMavi = new Color(63, 194, 252);
    /**
     * Public so other panels can attach listeners and swap this icon directly.
     */
    public JLabel lblNewLabel_x;
    public JLabel lblValroFen;

    public PanelUst(Kutu kutu) {
        setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));

        setBorder(null);

        setBackground(renkArkaPlan);
        setPreferredSize(new Dimension(10, 150));

        JSeparator separator_x_oncesi = new JSeparator();
        // A zero height with a 230-pixel width makes this separator an invisible gap that pushes
        // the close icon toward the right in the centered row.
        separator_x_oncesi.setPreferredSize(new Dimension(230, 0));
        add(separator_x_oncesi);

        String resimYolu3 = "/com/valrofen/image/icon_kapa_01.png";
        ImageIcon imageIcon2 = new ImageIcon(new ImageIcon(
                getClass().getResource(resimYolu3)).getImage().getScaledInstance(30, 30, Image.SCALE_SMOOTH));

        lblNewLabel_x = new JLabel();
        lblNewLabel_x.setIcon(imageIcon2);
        add(lblNewLabel_x);

        String iconYolu = "/com/valrofen/image/logo_valrofen_01.png";
        ImageIcon imageIcon = new ImageIcon(new ImageIcon(
                getClass().getResource(iconYolu)).getImage().getScaledInstance(55, 55, Image.SCALE_SMOOTH));

        // kutuEkle gets the same logo path that was loaded above; the font, color, size and icon
        // set below replace whatever styling it applied.
        lblValroFen = kutu.kutuEkle(Degiskenler.pgr_isim, iconYolu);
        lblValroFen.setFont(new Font("Arial", Font.BOLD, 36));
        lblValroFen.setForeground(renkTurkuazMavi);
        lblValroFen.setPreferredSize(new Dimension(220, 80));
        lblValroFen.setIcon(imageIcon);
        add(lblValroFen);

        JSeparator separator_valroFen_sonrasi = new JSeparator();
        separator_valroFen_sonrasi.setPreferredSize(new Dimension(20, 0));
        add(separator_valroFen_sonrasi);

        JLabel lblNewLabel = new JLabel(Degiskenler.version);
        lblNewLabel.setHorizontalTextPosition(SwingConstants.CENTER);
        lblNewLabel.setBorder(null);
        lblNewLabel.setFont(new Font("Times New Roman", Font.ITALIC, 12));
        lblNewLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        lblNewLabel.setForeground(new Color(166, 166, 166));
        // The 180-pixel width with right alignment places the version text at the right edge of
        // its own box.
        lblNewLabel.setPreferredSize(new Dimension(180, 20));

        // Marks the name label as the active one in shared state when the header is built.
        Degiskenler.aktif_olan_kutu = lblValroFen;

        add(lblNewLabel);
    }

}
