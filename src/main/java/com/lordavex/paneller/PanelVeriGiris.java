/*
 * Builds a data-entry panel with an examination date field, an age combo box, a two-button gender
 * choice and six numeric fields for right and left a, b and c values in millimetres, all placed
 * with absolute bounds. Most edits, selections and Enter presses end in hesabaGonder, which
 * gathers the current values plus the reference combo of the PanelKutu and passes them to
 * Hesap.hesapYap, so results refresh while the user types. The date and gender are mirrored into
 * static OrtakDegiskenler state and read back each time the panel is added to a visible ancestor.
 * setHesap, setKutuPanel and setBaslikPanel must be called before the panel is shown or any
 * listener fires, because those handlers dereference all three.
 */
package com.lordavex.paneller;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.lordavex.hesap.Hesap;
import com.lordavex.mt_textfield_bean.TextFieldListenerMt;
import com.lordavex.ortakaraclar.NumerikKontrol;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

/**
 * Owns its input components; outside code reads them through the getters and wires collaborators
 * through the setters after construction.
 */
public class PanelVeriGiris extends JPanel {

    private static final long serialVersionUID = 1L;

    /**
     * Right-side fields; pressing Enter moves focus in the order SagA, SagB, SagC, SolA, SolB,
     * SolC.
     */
    private JTextField textFieldSagA;
    private JTextField textFieldSagB;
    private JTextField textFieldSagC;
    private JTextField textFieldSolA;
    private JTextField textFieldSolB;
    private JTextField textFieldSolC;

    /**
     * Grouped so at most one is selected; hesabaGonder maps rdbtnErkek to 1 and rdbtnKiz to 2.
     */
    private JRadioButton rdbtnErkek;
    private JRadioButton rdbtnKiz;

    /**
     * Its model is swapped by setReferans, so the item list depends on the last reference index
     * passed there.
     */
    private JComboBox<Object> comboBoxYas;
    private JComboBox<Object> comboBoxReferans;

    /**
     * Receives setBaslikPanelColor(1) or (2) whenever the gender changes through the buttons or
     * the ancestor listener.
     */
    private PanelBaslik baslikPanel;

    private ResourceBundle rb;
    /**
     * Target of every recalculation; stays null until setHesap is called.
     */
    private Hesap hesap;

    /**
     * Supplies the reference combo read by hesabaGonder and the button that gets focus after the
     * last field.
     */
    private PanelKutu kutuPanel;

    /**
     * Built in the constructor from the same bundle and applied to each measurement field on key
     * press, type and release.
     */
    private NumerikKontrol nk;


    /**
     * Replacing a button here does not move the listeners or the ButtonGroup membership of the old
     * one, but hesabaGonder reads the gender through the getters and so sees the new button.
     */
    public void setRdbtnErkek(JRadioButton rdbtnErkek) {
        this.rdbtnErkek = rdbtnErkek;
    }

    public void setRdbtnKiz(JRadioButton rdbtnKiz) {
        this.rdbtnKiz = rdbtnKiz;
    }

    // ------- RENKLER - Başlangıç ------------------------------------------

    private Color color_erkek = new Color(51, 125, 235);
    /**
     * Used as the text colour of the two gender buttons.
     */
    private Color color_kiz = new Color(255, 0, 102);

    // ------- RENKLER - SON ------------------------------------------


    private String[] liste_0_yas = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16"};

    /**
     * Age lists chosen by setReferans: index 0 uses liste_0_yas, index 1 liste_1_yas, index 2
     * liste_2_yas. Both the text and the position of the chosen entry go to hesapYap, so
     * reordering a list changes the index the calculation receives.
     */
    private String[] liste_1_yas = {"0-2", "3-5", "6-8", "9-11", "12-14", "15-16"};

    private String[] liste_2_yas = {"0-0.99", "1-2.99", "3-4.99", "5-7.99", "8-10.99", "11-13.99", "14-18.99", "19-30.99", "31-40.99", "≥41"};

    /**
     * Single-entry list used only to create comboBoxYas before setReferans(0) replaces its model
     * at the end of the constructor.
     */
    private String[] liste_yas = {""};

    /**
     * Its text is copied into OrtakDegiskenler on Enter and on focus loss, and copied back from
     * there whenever the panel is shown.
     */
    private JTextField textField_MuayeneTarih;


    public JTextField getTextFieldSagA() {
        return textFieldSagA;
    }

    public JTextField getTextFieldSagB() {
        return textFieldSagB;
    }

    public JTextField getTextFieldSagC() {
        return textFieldSagC;
    }

    public JTextField getTextFieldSolA() {
        return textFieldSolA;
    }

    public JTextField getTextFieldSolB() {
        return textFieldSolB;
    }

    public JTextField getTextFieldSolC() {
        return textFieldSolC;
    }

    public JRadioButton getRdbtnErkek() {
        return rdbtnErkek;
    }

    public JRadioButton getRdbtnKiz() {
        return rdbtnKiz;
    }

    public JComboBox<Object> getComboBoxYas() {
        return comboBoxYas;
    }

    public ResourceBundle getRb() {
        return rb;
    }

    public Color getColor_erkek() {
        return color_erkek;
    }

    public Color getColor_kiz() {
        return color_kiz;
    }

    public String[] getListe_0_yas() {
        return liste_0_yas;
    }

    public String[] getListe_1_yas() {
        return liste_1_yas;
    }

    public String[] getListe_2_yas() {
        return liste_2_yas;
    }

    public String[] getListe_yas() {
        return liste_yas;
    }

    public PanelBaslik getBaslikPanel() {
        return baslikPanel;
    }

    /**
     * The ancestor listener is registered first, but its body only runs once the panel is added to
     * a shown hierarchy, by which time every field below has been assigned.
     */
    public PanelVeriGiris(ResourceBundle rb) {
        addAncestorListener(new AncestorListener() {

            @Override
            public void ancestorAdded(AncestorEvent event) {

                // Refreshes from shared state each time the panel appears, so a date stored
                // elsewhere through OrtakDegiskenler shows here.
                textField_MuayeneTarih.setText(OrtakDegiskenler.getMuayene_tarih_OD());

                //------- İlk açılışta cinsiyet 2 ise ----------------

                textFieldSagA.requestFocus();

                // setSelected does not fire an ActionEvent, so the header colour the button
                // listeners would set is applied here directly. A stored value other than 1 or 2
                // leaves both buttons and the header as they were.
                if (OrtakDegiskenler.getCinsiyet_OD() == 1) {
                    rdbtnErkek.setSelected(true);
                    baslikPanel.setBaslikPanelColor(1);
                }

                if (OrtakDegiskenler.getCinsiyet_OD() == 2) {
                    rdbtnKiz.setSelected(true);
                    baslikPanel.setBaslikPanelColor(2);
                }

                // Any exception from this first calculation is discarded, so showing the panel
                // continues even when the call fails, for example while a combo has no selection.
                try {
                    hesabaGonder();
                } catch (Exception e) {
                }
            }

            @Override
            public void ancestorMoved(AncestorEvent event) {
            }

            @Override
            public void ancestorRemoved(AncestorEvent event) {
            }
        });


        this.rb = rb;
        nk = new NumerikKontrol(rb);

        // With the null layout set below, every child must be given explicit bounds or it will not
        // be visible.
        setBorder(new TitledBorder(null, rb.getString("veri_giris_paneli"), TitledBorder.LEADING, TitledBorder.TOP, null, null));
        setPreferredSize(new Dimension(363, 497));
        setLayout(null);
        setSize(472, 550);


        // ---------- YAŞ -----------------------------------

        JLabel lblYas = new JLabel(rb.getString("takvim_yas"));
        lblYas.setPreferredSize(new Dimension(83, 26));
        lblYas.setHorizontalAlignment(SwingConstants.RIGHT);
        lblYas.setBounds(10, 94, 119, 30);
        add(lblYas);

        comboBoxYas = new JComboBox<Object>(liste_yas);
        comboBoxYas.setFont(new Font("Arial", Font.BOLD, 16));

        // Centres the item text both in the closed combo and in its drop-down list.
        DefaultListCellRenderer dlcr = new DefaultListCellRenderer();
        dlcr.setHorizontalAlignment(SwingConstants.CENTER);
        comboBoxYas.setRenderer(dlcr);

        // Enter leaves the combo for the first measurement field and recalculates with the current
        // age.
        comboBoxYas.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    textFieldSagA.requestFocus();
                    hesabaGonder();
                }
            }
        });

        // Fires on each selection change, including arrow-key changes, so the result follows the
        // age without pressing Enter.
        comboBoxYas.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                hesabaGonder();
            }
        });

        comboBoxYas.setBounds(139, 94, 138, 30);
        add(comboBoxYas);

        // ---------- CİNSİYET ----------------------------------

        JLabel lblCinsiyet = new JLabel(rb.getString("cinsiyet"));
        lblCinsiyet.setPreferredSize(new Dimension(83, 26));
        lblCinsiyet.setHorizontalAlignment(SwingConstants.RIGHT);
        lblCinsiyet.setBounds(10, 136, 119, 30);
        add(lblCinsiyet);

        rdbtnErkek = new JRadioButton(rb.getString("cinsiyet_erkek"));
        rdbtnErkek.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    textFieldSagA.requestFocus();
                    textFieldSagA.selectAll();
                }
            }
        });
        // Colours the header, stores gender 1 in shared state, then recalculates; hesabaGonder
        // itself reads the button state, not the stored value.
        rdbtnErkek.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                baslikPanel.setBaslikPanelColor(1);
                OrtakDegiskenler.setCinsiyet_OD(1);
                hesabaGonder();
            }
        });

        rdbtnErkek.setForeground(color_erkek);

        rdbtnErkek.setBounds(139, 162, 111, 23);
        // Male is the default, so a fresh panel sends gender 1 until the user or shared state
        // changes it.
        rdbtnErkek.setSelected(true);
        add(rdbtnErkek);

        rdbtnKiz = new JRadioButton(rb.getString("cinsiyet_kiz"));
        rdbtnKiz.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    textFieldSagA.requestFocus();
                    textFieldSagA.selectAll();
                }
            }
        });
        rdbtnKiz.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                baslikPanel.setBaslikPanelColor(2);
                OrtakDegiskenler.setCinsiyet_OD(2);
                hesabaGonder();
            }
        });

        rdbtnKiz.setForeground(color_kiz);
        // Placed at y 136, above rdbtnErkek at y 162.
        rdbtnKiz.setBounds(139, 136, 111, 23);
        add(rdbtnKiz);

        // The group keeps the buttons mutually exclusive; selecting one clears the other.
        ButtonGroup grup1 = new ButtonGroup();
        grup1.add(rdbtnErkek);
        grup1.add(rdbtnKiz);

        // ---------- SAĞ - SOL ---------------------------------

        JLabel lblSag = new JLabel(rb.getString("lob_sag"));
        lblSag.setFont(new Font("Arial", Font.BOLD, 16));
        lblSag.setPreferredSize(new Dimension(83, 26));
        lblSag.setHorizontalAlignment(SwingConstants.CENTER);
        lblSag.setBounds(99, 203, 96, 26);
        add(lblSag);

        JLabel lblSol = new JLabel(rb.getString("lob_sol"));
        lblSol.setFont(new Font("Arial", Font.BOLD, 16));
        lblSol.setPreferredSize(new Dimension(83, 26));
        lblSol.setHorizontalAlignment(SwingConstants.CENTER);
        lblSol.setBounds(217, 203, 96, 26);
        add(lblSol);

        // ---------- a , b , c -----------------------------------

        JLabel lbla = new JLabel("a (mm) : ");
        lbla.setFont(new Font("Arial", Font.BOLD, 16));
        lbla.setPreferredSize(new Dimension(69, 26));
        lbla.setHorizontalAlignment(SwingConstants.RIGHT);
        lbla.setBounds(10, 228, 79, 30);
        add(lbla);

        JLabel lblb = new JLabel("b (mm) : ");
        lblb.setFont(new Font("Arial", Font.BOLD, 16));
        lblb.setHorizontalAlignment(SwingConstants.RIGHT);
        lblb.setBounds(10, 271, 79, 30);
        add(lblb);

        JLabel lblc = new JLabel("c (mm) : ");
        lblc.setFont(new Font("Arial", Font.BOLD, 16));
        lblc.setHorizontalAlignment(SwingConstants.RIGHT);
        lblc.setBounds(10, 318, 79, 30);
        add(lblc);


        // ---------- textfield - a, b, c - Sağ -----------------------------------

        textFieldSagA = new JTextField();
        textFieldSagA.setFont(new Font("Arial", Font.BOLD, 16));
        textFieldSagA.setHorizontalAlignment(SwingConstants.CENTER);
        // Each measurement field follows this pattern: NumerikKontrolYap on press, type and
        // release, and on release also MaxKontrolYap with limit 1000 and a recalculation. Release
        // runs after the key has changed the text, so the check and the calculation see the edited
        // value.
        textFieldSagA.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                nk.NumerikKontrolYap(textFieldSagA, e);

                // Enter moves to the next field and selects its text, so typing replaces the old
                // value instead of appending to it.
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    textFieldSagB.requestFocus();
                    textFieldSagB.selectAll();
                }
            }

            @Override
            public void keyReleased(KeyEvent e) {
                nk.MaxKontrolYap(textFieldSagA, 1000);
                nk.NumerikKontrolYap(textFieldSagA, e);
                hesabaGonder();
            }

            @Override
            public void keyTyped(KeyEvent e) {

                nk.NumerikKontrolYap(textFieldSagA, e);
            }
        });
        textFieldSagA.setBounds(99, 228, 96, 30);
        add(textFieldSagA);
        textFieldSagA.setColumns(10);

        textFieldSagB = new JTextField();
        textFieldSagB.setFont(new Font("Arial", Font.BOLD, 16));
        textFieldSagB.setHorizontalAlignment(SwingConstants.CENTER);
        textFieldSagB.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                nk.NumerikKontrolYap(textFieldSagB, e);

                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    textFieldSagC.requestFocus();
                    textFieldSagC.selectAll();
                }
            }

            @Override
            public void keyReleased(KeyEvent e) {
                nk.MaxKontrolYap(textFieldSagB, 1000);
                nk.NumerikKontrolYap(textFieldSagB, e);
                hesabaGonder();
            }

            @Override
            public void keyTyped(KeyEvent e) {
                nk.NumerikKontrolYap(textFieldSagB, e);

            }
        });
        textFieldSagB.setBounds(99, 271, 96, 30);
        add(textFieldSagB);
        textFieldSagB.setColumns(10);

        textFieldSagC = new JTextField();
        textFieldSagC.setFont(new Font("Arial", Font.BOLD, 16));
        textFieldSagC.setHorizontalAlignment(SwingConstants.CENTER);
        textFieldSagC.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                nk.NumerikKontrolYap(textFieldSagC, e);

                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    // The last right-side field hands off to the first left-side field, switching
                    // columns.
                    textFieldSolA.requestFocus();
                    textFieldSolA.selectAll();
                }
            }

            @Override
            public void keyReleased(KeyEvent e) {
                nk.MaxKontrolYap(textFieldSagC, 1000);
                nk.NumerikKontrolYap(textFieldSagC, e);
                hesabaGonder();
            }

            @Override
            public void keyTyped(KeyEvent e) {
                nk.NumerikKontrolYap(textFieldSagC, e);

            }
        });
        textFieldSagC.setBounds(99, 318, 96, 30);
        add(textFieldSagC);
        textFieldSagC.setColumns(10);


        // ---------- textfield - a, b, c - Sol -----------------------------------

        textFieldSolA = new JTextField();
        textFieldSolA.setFont(new Font("Arial", Font.BOLD, 16));
        textFieldSolA.setHorizontalAlignment(SwingConstants.CENTER);
        textFieldSolA.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                nk.NumerikKontrolYap(textFieldSolA, e);

                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    textFieldSolB.requestFocus();
                    textFieldSolB.selectAll();
                }
            }

            @Override
            public void keyReleased(KeyEvent e) {
                nk.MaxKontrolYap(textFieldSolA, 1000);
                nk.NumerikKontrolYap(textFieldSolA, e);
                hesabaGonder();
            }

            @Override
            public void keyTyped(KeyEvent e) {
                nk.NumerikKontrolYap(textFieldSolA, e);

            }
        });
        textFieldSolA.setBounds(217, 228, 96, 30);
        add(textFieldSolA);
        textFieldSolA.setColumns(10);

        textFieldSolB = new JTextField();
        textFieldSolB.setFont(new Font("Arial", Font.BOLD, 16));
        textFieldSolB.setHorizontalAlignment(SwingConstants.CENTER);
        textFieldSolB.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                nk.NumerikKontrolYap(textFieldSolB, e);

                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    textFieldSolC.requestFocus();
                    textFieldSolC.selectAll();
                }
            }

            @Override
            public void keyReleased(KeyEvent e) {
                nk.MaxKontrolYap(textFieldSolB, 1000);
                nk.NumerikKontrolYap(textFieldSolB, e);
                hesabaGonder();
            }

            @Override
            public void keyTyped(KeyEvent e) {
                nk.NumerikKontrolYap(textFieldSolB, e);

            }
        });
        textFieldSolB.setBounds(217, 271, 96, 30);
        add(textFieldSolB);
        textFieldSolB.setColumns(10);

        textFieldSolC = new JTextField();
        textFieldSolC.setFont(new Font("Arial", Font.BOLD, 16));
        textFieldSolC.setHorizontalAlignment(SwingConstants.CENTER);
        textFieldSolC.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                nk.NumerikKontrolYap(textFieldSolC, e);

                // The last field sends focus to the PanelKutu button instead of another field, so
                // kutuPanel must already be set.
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    //Enter tuşu ile hesapla butonu çalışsın
                    kutuPanel.getBtnHesapla().requestFocus();

                }
            }

            @Override
            public void keyReleased(KeyEvent e) {
                nk.MaxKontrolYap(textFieldSolC, 1000);
                nk.NumerikKontrolYap(textFieldSolC, e);
                hesabaGonder();
            }

            @Override
            public void keyTyped(KeyEvent e) {
                nk.NumerikKontrolYap(textFieldSolC, e);

            }
        });
        textFieldSolC.setBounds(217, 318, 96, 30);
        add(textFieldSolC);
        textFieldSolC.setColumns(10);

        // --------------------------------------------


        JLabel lblYil = new JLabel(rb.getString("yil"));
        lblYil.setPreferredSize(new Dimension(83, 26));
        lblYil.setBounds(287, 94, 49, 30);
        add(lblYil);

        JLabel lblMuayeneTarihi = new JLabel(rb.getString("muayene_tarih"));

        lblMuayeneTarihi.setHorizontalAlignment(SwingConstants.RIGHT);
        lblMuayeneTarihi.setBounds(10, 24, 119, 30);
        add(lblMuayeneTarihi);

        // Starts from the shared date; the ancestor listener reloads it every time the panel is
        // shown.
        textField_MuayeneTarih = new JTextField(OrtakDegiskenler.getMuayene_tarih_OD());
        textField_MuayeneTarih.setFont(new Font("Arial", Font.BOLD, 16));
        textField_MuayeneTarih.setHorizontalAlignment(SwingConstants.CENTER);
        textField_MuayeneTarih.setBounds(139, 24, 138, 30);
        textField_MuayeneTarih.setColumns(10);
        textField_MuayeneTarih.setBackground(new Color(240, 240, 240));

        // Adds further handling from TextFieldListenerMt, set up with the same bundle, before the
        // listeners below.
        TextFieldListenerMt textFieldListenerMt = new TextFieldListenerMt();
        textFieldListenerMt.listenerYap(textField_MuayeneTarih, rb);

        textField_MuayeneTarih.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                // The text is stored before the recalculation runs, and focus then moves on to the
                // age combo.
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    OrtakDegiskenler.setMuayene_tarih_OD(textField_MuayeneTarih.getText());
                    comboBoxYas.requestFocus();
                    hesabaGonder();

                }
            }
        });

        // Losing focus also stores the date, so a value typed and then left with Tab or the mouse
        // is kept too.
        textField_MuayeneTarih.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent arg0) {

                OrtakDegiskenler.setMuayene_tarih_OD(textField_MuayeneTarih.getText());
                hesabaGonder();

            }
        });

        add(textField_MuayeneTarih);

        // Runs last so the placeholder model is replaced with the first age list once the combo
        // exists.
        setReferans(0);

    } // PanelVeriGiris() Sonu

    public PanelVeriGiris getVeriGirisPanel() {
        return this;
    }

    /**
     * Installs a new model for comboBoxYas. Example: setReferans(1) loads the six ranges and
     * DefaultComboBoxModel selects the first, so the next hesabaGonder sends "0-2" with index 0.
     * Any value other than 0, 1 or 2 leaves the current model unchanged.
     */
    public void setReferans(int referansIndex) {


        if (referansIndex == 0) {
            comboBoxYas.setModel(new DefaultComboBoxModel<Object>(liste_0_yas));
        }

        if (referansIndex == 1) {
            comboBoxYas.setModel(new DefaultComboBoxModel<Object>(liste_1_yas));
        }

        if (referansIndex == 2) {
            comboBoxYas.setModel(new DefaultComboBoxModel<Object>(liste_2_yas));
        }


    }


    /**
     * Must be set before the panel is shown, since the ancestor and button listeners colour this
     * header.
     */
    public void setBaslikPanel(PanelBaslik baslikPanel) {
        this.baslikPanel = baslikPanel;
    }


    /**
     * Must be set before any listener calls hesabaGonder, which calls hesapYap on it.
     */
    public void setHesap(Hesap hesap) {
        this.hesap = hesap;
    }

    /**
     * Must be set before any recalculation or before Enter in the last field, as both read from
     * it.
     */
    public void setKutuPanel(PanelKutu kutuPanel) {
        this.kutuPanel = kutuPanel;
    }


    /**
     * Gathers all inputs and passes them to hesapYap in one call; nothing is returned or stored
     * here.
     */
    public void hesabaGonder() {

        // Stays 1 when neither button is selected, so a missing choice is sent as male.
        int cinsiyet = 1;
        if (getRdbtnErkek().isSelected()) {
            cinsiyet = 1;
        }
        if (getRdbtnKiz().isSelected()) {
            cinsiyet = 2;
        }

        // Arguments go in this order: reference text and index, age text and index, gender, then
        // right a, b, c and left a, b, c as raw strings, so an empty field arrives as an empty
        // string. Both combos need a selected item, since toString is called on getSelectedItem.
        hesap.hesapYap(kutuPanel.getreferansComboBox().getSelectedItem().toString(), kutuPanel.getreferansComboBox().getSelectedIndex(),

                comboBoxYas.getSelectedItem().toString(), comboBoxYas.getSelectedIndex(),

                cinsiyet, textFieldSagA.getText(), textFieldSagB.getText(), textFieldSagC.getText(), textFieldSolA.getText(), textFieldSolB.getText(), textFieldSolC.getText());

    }


    public JComboBox<Object> getComboBoxReferans() {
        return comboBoxReferans;
    }

}
