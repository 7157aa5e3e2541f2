/*
 * Lays out the main window content: a side menu on the WEST, and on the CENTER a display panel
 * that starts with PanelGirisSayfasi. The side menu can be swapped between the wide PanelBuyukMenu
 * and the narrow PanelKucukMenu. Clicking the wide menu's close label collapses it to the narrow
 * one, and clicking the narrow menu's top label expands it again. Both panels are created once and
 * kept, so they keep their state between swaps. Hovering the close label also changes the narrow
 * panel's bottom image, which is off-screen while the wide menu is shown. That prepares it for the
 * moment of collapse.
 */
package com.valrofen.paneller;

import com.valrofen.app.FrameAyarlar;
import com.valrofen.degiskenler.Degiskenler;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.text.BadLocationException;

public class PanelMainValroFen extends JPanel {

    private static final long serialVersionUID = 1L;
    /**
     * Created up front but not added until the first collapse; it must exist before any hover
     * handler runs, because those handlers read the sizes its constructor stores in Degiskenler.
     */
    private PanelKucukMenu menuPanelKucuk;
    private PanelBuyukMenu menuPanelBuyuk;
    /**
     * One container shared by both menus; callers swap its content through getPanelGosteri, and it
     * stays in CENTER across every menu swap.
     */
    private JPanel panelGosteri;
    private FrameAyarlar frameAyarlar;

    public PanelMainValroFen(ResourceBundle rb) throws BadLocationException {
        setLayout(new BorderLayout(0, 0));

        panelGosteri = new JPanel();
        panelGosteri.setLayout(new BorderLayout(0, 0));

        PanelGirisSayfasi girisSayfasi_Panel_27_Endo_C = new PanelGirisSayfasi(rb);
        panelGosteri.add(girisSayfasi_Panel_27_Endo_C, BorderLayout.CENTER);

        menuPanelBuyuk = new PanelBuyukMenu(rb, panelGosteri);
        menuPanelKucuk = new PanelKucukMenu();

        add(menuPanelBuyuk, BorderLayout.WEST);
        add(panelGosteri, BorderLayout.CENTER);

        // Taken from the wide menu so callers can reach it through getFrameAyarlar without holding
        // the menu itself.
        frameAyarlar = menuPanelBuyuk.getFrame_Ayarlar();

        menuPanelBuyuk.getLblNewLabel_x().addMouseListener(new MouseAdapter() {

            @Override
            public void mouseEntered(MouseEvent e) {
                String resimYolu = "/com/valrofen/image/icon_kapa_02.png";
                ImageIcon imageIcon = new ImageIcon(new ImageIcon(
                        getClass().getResource(resimYolu)).getImage().getScaledInstance(30, 30, Image.SCALE_SMOOTH));
                menuPanelBuyuk.getLblNewLabel_x().setIcon(imageIcon);

                // Sized from the static width and height that PanelKucukMenu's constructor set, so
                // this icon matches the one that panel builds itself.
                ImageIcon imageIcon2 = new ImageIcon(new ImageIcon(
                        getClass().getResource("/com/valrofen/image/resim_yan_panel_kucuk_02.png")).getImage()
                        .getScaledInstance(Degiskenler.alt_lbl_genislik, Degiskenler.alt_lbl_yukseklik,
                                Image.SCALE_SMOOTH));
                menuPanelKucuk.getLblAlt().setIcon(imageIcon2);

            }

            @Override
            public void mouseExited(MouseEvent e) {
                String resimYolu = "/com/valrofen/image/icon_kapa_01.png";
                ImageIcon imageIcon = new ImageIcon(new ImageIcon(
                        getClass().getResource(resimYolu)).getImage().getScaledInstance(30, 30, Image.SCALE_SMOOTH));
                menuPanelBuyuk.getLblNewLabel_x().setIcon(imageIcon);

                ImageIcon imageIcon2 = new ImageIcon(new ImageIcon(
                        getClass().getResource("/com/valrofen/image/resim_yan_panel_kucuk_01.png")).getImage()
                        .getScaledInstance(Degiskenler.alt_lbl_genislik, Degiskenler.alt_lbl_yukseklik,
                                Image.SCALE_SMOOTH));
                menuPanelKucuk.getLblAlt().setIcon(imageIcon2);
            }

            @Override
            public void mouseClicked(MouseEvent e) {
                // A component removed while under the pointer gets no mouseExited, so both labels'
                // icons are reset below by hand.
                remove(menuPanelBuyuk);
                // A fresh BorderLayout knows none of the existing children. That is why
                // panelGosteri is added again right after, which registers it in CENTER with the
                // new layout.
                setLayout(new BorderLayout(0, 0));

                ImageIcon imageIcon = new ImageIcon(
                        new ImageIcon(getClass().getResource("/com/valrofen/image/icon_ust_01.png"))
                                .getImage().getScaledInstance(40, 40, Image.SCALE_SMOOTH));
                // The top icon may still show its hover image from an earlier visit, so it is set
                // back to the normal one before the narrow panel appears.
                menuPanelKucuk.getLblUst().setIcon(imageIcon);

                add(menuPanelKucuk, BorderLayout.WEST);
                add(panelGosteri, BorderLayout.CENTER);

                ImageIcon imageIcon2 = new ImageIcon(new ImageIcon(
                        getClass().getResource("/com/valrofen/image/resim_yan_panel_kucuk_01.png")).getImage()
                        .getScaledInstance(Degiskenler.alt_lbl_genislik, Degiskenler.alt_lbl_yukseklik,
                                Image.SCALE_SMOOTH));
                menuPanelKucuk.getLblAlt().setIcon(imageIcon2);

                // After removing and adding children, revalidate re-runs the layout and repaint
                // draws the result; without them the old menu can stay on screen.
                revalidate();
                repaint();
            }
        });

        menuPanelKucuk.getLblUst().addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // Mirrors the collapse handler. The close icon is reset to its normal image,
                // because it last showed its hover image just before it was clicked.
                remove(menuPanelKucuk);
                setLayout(new BorderLayout(0, 0));

                String resimYolu = "/com/valrofen/image/icon_kapa_01.png";
                ImageIcon imageIcon = new ImageIcon(new ImageIcon(
                        getClass().getResource(resimYolu)).getImage().getScaledInstance(30, 30, Image.SCALE_SMOOTH));
                menuPanelBuyuk.getLblNewLabel_x().setIcon(imageIcon);
                add(menuPanelBuyuk, BorderLayout.WEST);
                add(panelGosteri, BorderLayout.CENTER);

                panelGosteri.revalidate();
                panelGosteri.repaint();

                revalidate();
                repaint();
            }
        });
    }

    public FrameAyarlar getFrameAyarlar() {
        return frameAyarlar;
    }

    public JPanel getPanelGosteri() {
        return panelGosteri;
    }
}
