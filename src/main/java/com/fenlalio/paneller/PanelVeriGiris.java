/*
 * Builds the data-entry panel for the exam date, body weight, growth hormone dose and preparation
 * choice, and passes every change to a Hesaplamlar object through hesabaGonder. The date and
 * weight are read from and written back to OrtakDegiskenler, so the values survive when the panel
 * is removed and added again. Enter moves focus in a fixed chain: date, weight, dose spinner,
 * preparation combo box, then the calculate button of the PanelKutu. Before any input arrives,
 * setHesaplamlar must be called, and setKutuPanel must be called before Enter is pressed in the
 * combo box.
 */
package com.fenlalio.paneller;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.fenlalio.hesap.Hesaplamlar;
import com.galsalor.ortakaraclar.NumerikKontrol;
import com.fenlalio.tarih_textfield_bean.TextFieldListenerDtBean;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class PanelVeriGiris extends JPanel {
    private static final long serialVersionUID = 1L;
    private JFormattedTextField spinnerField;
    private JTextField textFieldAgirlik;
    private JComboBox<Object> comboBoxIlaclar;
    private JSpinner spinner;
    private JLabel lblBuyumeHormonResimleri;
    private Hesaplamlar hesaplamalar;
    private PanelKutu kutuPanel;
    private JTextField textFieldMt;
    private int resim_en = 300; // Growth hormone resimlerinin genişliği
    private int resim_yukseklik = 200; // Growth hormone resimlerinin yüksekliği

    /**
     * Muayene tarihi, ağırlık, doz ve preparat seçimi için veri giriş paneli
     * @param rb dil kaynakları
     */
    public PanelVeriGiris(ResourceBundle rb) {
        // Each time the panel joins a visible hierarchy, it reloads the date and weight from
        // OrtakDegiskenler, puts the cursor in the weight field and recalculates, so a value
        // changed elsewhere shows up here.
        addAncestorListener(new AncestorListener() {
            public void ancestorAdded(AncestorEvent event) {
                textFieldMt.setText(OrtakDegiskenler.getMuayene_tarih_OD());
                textFieldAgirlik.setText(OrtakDegiskenler.getKilo_OD());
                textFieldAgirlik.requestFocus();
                hesabaGonder();
            }
            public void ancestorMoved(AncestorEvent event) {}
            public void ancestorRemoved(AncestorEvent event) {}
        });
        setBorder(new TitledBorder(null, rb.getString("veriGirisPaneli"), TitledBorder.LEADING, TitledBorder.TOP, null, null));
        setPreferredSize(new Dimension(400, 600));
        // With a null layout every child is placed by its own setBounds call, and the preferred
        // size of 400x600 is what an enclosing layout manager sees.
        setLayout(null);

        JLabel lblMuayeneTarih = new JLabel(rb.getString("muayene_tarih"));
        lblMuayeneTarih.setHorizontalAlignment(SwingConstants.RIGHT);
        lblMuayeneTarih.setFont(new Font("Arial", Font.BOLD, 12));
        lblMuayeneTarih.setBounds(16, 20, 139, 30);
        add(lblMuayeneTarih);

        textFieldMt = new JTextField(OrtakDegiskenler.getMuayene_tarih_OD());
        textFieldMt.setBackground(new Color(240,240,240));
        textFieldMt.setHorizontalAlignment(SwingConstants.CENTER);
        textFieldMt.setFont(new Font("Arial", Font.BOLD, 16));
        textFieldMt.setBounds(162, 20, 147, 30);
        textFieldMt.setColumns(10);
        TextFieldListenerDtBean textFieldListener =  new TextFieldListenerDtBean();
        // TextFieldListenerDtBean attaches its own date-field handling to textFieldMt, using rb
        // for its texts; the two listeners below are added alongside it.
        textFieldListener.listenerYap(textFieldMt, rb);
        textFieldMt.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                // The date is written back when focus leaves, so other panels reading
                // OrtakDegiskenler see the edited value even if Enter was never pressed.
                OrtakDegiskenler.setMuayene_tarih_OD(textFieldMt.getText());
                hesabaGonder();
                }
            });
        textFieldMt.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent e) {
                 if(e.getKeyCode() == KeyEvent.VK_ENTER) {
                     OrtakDegiskenler.setMuayene_tarih_OD(textFieldMt.getText());
                     hesabaGonder();
                     textFieldAgirlik.requestFocus();
                 }
            }
        });
        add(textFieldMt);

        JLabel lblArlk = new JLabel(rb.getString("agirlik"));
        lblArlk.setFont(new Font("Arial", Font.BOLD, 12));
        lblArlk.setHorizontalAlignment(SwingConstants.RIGHT);
        lblArlk.setBounds(16, 70, 139, 30);
        add(lblArlk);

        textFieldAgirlik = new JTextField();
        textFieldAgirlik.setFont(new Font("Arial", Font.BOLD, 16));
        // Validation runs on pressed, released and typed. Storing and recalculating happen only on
        // pressed and released, and Swing inserts the character after keyPressed, so only the
        // keyReleased pass sees the updated text.
        textFieldAgirlik.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                // A limit of 200 is passed as the maximum weight in kg to MaxKontrolYap.
                numerikKontroleGonder(textFieldAgirlik, 200, e);
                OrtakDegiskenler.setKilo_OD(textFieldAgirlik.getText());
                hesabaGonder();
                if(e.getKeyCode() == KeyEvent.VK_ENTER) {
                    spinner.requestFocus();
                }
            }

            @Override
            public void keyReleased(KeyEvent e) {
                numerikKontroleGonder(textFieldAgirlik, 200, e);
                OrtakDegiskenler.setKilo_OD(textFieldAgirlik.getText());
                hesabaGonder();
            }

            @Override
            public void keyTyped(KeyEvent e) {
                numerikKontroleGonder(textFieldAgirlik, 200, e);
            }
        });
        textFieldAgirlik.setHorizontalAlignment(SwingConstants.CENTER);
        textFieldAgirlik.setBounds(162, 70, 106, 30);
        textFieldAgirlik.setColumns(10);
        add(textFieldAgirlik);

        JLabel lblKg = new JLabel("kg");
        lblKg.setFont(new Font("Tahoma", Font.BOLD, 12));
        lblKg.setHorizontalAlignment(SwingConstants.LEFT);
        lblKg.setBounds(280, 70, 29, 26);
        add(lblKg);

        JLabel lblBymeHormonuDozu = new JLabel(rb.getString("buyumeHormonDoz"));
        lblBymeHormonuDozu.setFont(new Font("Arial", Font.BOLD, 12));
        lblBymeHormonuDozu.setHorizontalAlignment(SwingConstants.RIGHT);
        lblBymeHormonuDozu.setBounds(16, 108, 139, 30);
        add(lblBymeHormonuDozu);

        spinner = new JSpinner();
        // The dose starts at 25 µg/kg and steps by 1 within 1 to 100. This range keeps every
        // colour channel computed in the change listener inside 0 to 255.
        spinner.setModel(new SpinnerNumberModel(25, 1, 100, 1));
        spinner.setForeground(new Color(232, 255, 255));
        spinner.setFont(new Font("Arial", Font.BOLD, 22));
        spinner.setBounds(162, 108, 106, 38);

        // The cast holds because a SpinnerNumberModel gives the spinner a JSpinner.NumberEditor by
        // default.
        spinnerField = ((JSpinner.NumberEditor) spinner.getEditor()).getTextField();
        spinner.getEditor().getComponent(0).setBackground(new Color(255,255,224));

        spinnerField.setBorder(new LineBorder(new Color(0, 0, 0), 5, true));
        // The field is not editable, so the dose changes only through the spinner arrows or keys,
        // and the value always stays within the model's range.
        spinnerField.setEditable(false);
        spinnerField.setHorizontalAlignment(SwingConstants.CENTER);

        spinner.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent arg0) {
                // Component 0 of the editor is the text field, so focus is shown by darkening its
                // yellow background and restoring it on focus loss.
                spinner.getEditor().getComponent(0).setBackground(new Color(255,255,185));
            }
            @Override
            public void focusLost(FocusEvent e) {
                spinner.getEditor().getComponent(0).setBackground(new Color(255,255,224));
            }
        });

        add(spinner);

        JLabel lblMikrogramkg = new JLabel("µg/kg");
        lblMikrogramkg.setFont(new Font("Tahoma", Font.BOLD, 12));
        lblMikrogramkg.setBounds(280, 108, 50, 30);
        add(lblMikrogramkg);

        JLabel lblBuyumeHormonlari = new JLabel(rb.getString("buyumeHormonlari"));
        lblBuyumeHormonlari.setFont(new Font("Arial", Font.BOLD, 12));
        lblBuyumeHormonlari.setHorizontalAlignment(SwingConstants.CENTER);
        lblBuyumeHormonlari.setBounds(48, 166, 306, 26);
        add(lblBuyumeHormonlari);

        comboBoxIlaclar = new JComboBox<Object>(getIlacListesi());
        comboBoxIlaclar.setFont(new Font("Arial", Font.BOLD, 14));

        // The border and text colour of the field follow the dose band, and the new dose is then
        // sent for calculation.
        spinner.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    int doz_mcg_kg =(int) spinner.getValue();
                    spinnerField = getSpinnerField();

                    // Below 25 the colour is a grey of 200 - 4*dose per channel: dose 1 gives 196
                    // (light), dose 24 gives 104. Exactly 25 matches no branch and keeps whatever
                    // colour was last set, which is the initial black 5-pixel border at start-up.
                    if(doz_mcg_kg < 25) {
                        Color c = new Color(200-(doz_mcg_kg*4), 200-(doz_mcg_kg*4), 200-(doz_mcg_kg*4));
                        spinnerField.setBorder(new LineBorder(c, 3, true));
                        spinnerField.setForeground(c);
                    }
                    // From 26 to 50 the colour is pure green of 3*dose: 26 gives (0,78,0) and 50
                    // gives (0,150,0).
                    if(doz_mcg_kg > 25 && doz_mcg_kg <= 50) {
                        Color c = new Color(0, doz_mcg_kg*3, 0);
                        spinnerField.setBorder(new LineBorder(c, 3, true));
                        spinnerField.setForeground(c);
                    }
                    // Above 50 the red rises and the green falls: 51 gives (152,135,0), because
                    // 250 - 114.75 is truncated to 135, and 100 gives (250,25,0).
                    if(doz_mcg_kg > 50) {
                        int r = (50+(doz_mcg_kg*2));
                        int g = (int) (250-(doz_mcg_kg*2.25));
                        int b = 0;
                        Color c = new Color(r, g, b);
                        spinnerField.setBorder(new LineBorder(c, 3, true));
                        spinnerField.setForeground(c);
                    }
                    hesabaGonder();
                }
        });

        // Any key press on the spinner recalculates, and Enter also moves focus on to the
        // preparation list.
        spinner.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                hesabaGonder();
                if(e.getKeyCode() == KeyEvent.VK_ENTER) {
                    comboBoxIlaclar.requestFocus();
                }
            }
        });

        spinner.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent e) {
            }
        });

        comboBoxIlaclar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                hesabaGonder();
                try {
                    // The picture is chosen by the selected index, so the combo list order and the
                    // paths in GH_Resim_Ayarla have to stay aligned.
                    GH_Resim_Ayarla(comboBoxIlaclar.getSelectedIndex());
                } catch (Exception e1) {
                }
            }
        });

        comboBoxIlaclar.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if(e.getKeyCode() == KeyEvent.VK_ENTER) {
                    hesabaGonder();
                    GH_Resim_Ayarla(comboBoxIlaclar.getSelectedIndex());
                	// This step uses kutuPanel directly, so setKutuPanel must have been called
                	// before the user can press Enter here.
                	kutuPanel.getButtonHesapla().requestFocus();
                }
            }
        });

        comboBoxIlaclar.setBackground(new Color(255, 255, 255));
        comboBoxIlaclar.setForeground(new Color(10, 100, 255));
        comboBoxIlaclar.setBounds(48, 192, 306, 27);
        // Index 0 is the first Genotropin entry, which matches the default picture loaded just
        // below.
        comboBoxIlaclar.setSelectedIndex(0);
        add(comboBoxIlaclar);

        lblBuyumeHormonResimleri = new JLabel("");
        lblBuyumeHormonResimleri.setHorizontalAlignment(SwingConstants.CENTER);
        lblBuyumeHormonResimleri.setBounds(20, 230, 370, 228);
        // The starting picture is scaled to resim_en x resim_yukseklik (300x200) and centred
        // inside the larger 370x228 label.
        lblBuyumeHormonResimleri.setIcon(
                new ImageIcon(new ImageIcon(getClass()
                .getResource("/com/fenlalio/image/genotropin_53.png"))
                .getImage()
                .getScaledInstance(resim_en, resim_yukseklik, Image.SCALE_SMOOTH)));
        add(lblBuyumeHormonResimleri);
    }

    /**
     * Builds the combo box texts in a fixed 17-slot array. The positions used here are the same
     * indices that GH_Resim_Ayarla maps to pictures, so any entry that is added or moved must be
     * changed in both places.
     */
    private String[] getIlacListesi() {
        String[] ilac_listesi = new String[17];
        // Genotropin
        ilac_listesi[0] = " Genotropin 16 IU (5.3 mg) GoQuick ";
        ilac_listesi[1] = " Genotropin 36 IU (12 mg)  GoQuick ";
        JSeparator separator_1 = new JSeparator(SwingConstants.HORIZONTAL);
        // Saizen
        ilac_listesi[3]  = " Saizen 6 mg/1.5 ml";
        ilac_listesi[4]  = " Saizen 12 mg/1.5 ml";
        JSeparator separator_2 = new JSeparator(SwingConstants.HORIZONTAL);
        // Norditropin
        ilac_listesi[6] =  " Norditropin® NordiFlex® 5 mg/1.5 mL ";
        ilac_listesi[7] =  " Norditropin® NordiFlex® 10 mg/1.5 mL ";
        ilac_listesi[8] =  " Norditropin® NordiFlex® 15 mg/1.5 mL ";
        JSeparator separator_3 = new JSeparator(SwingConstants.HORIZONTAL);
        // Omnitrope
        ilac_listesi[10] =  " Omnitrope 5 mg (15 IU) 1.5 ml ";
        ilac_listesi[11] =  " Omnitrope 10 mg (30 IU) 1.5 ml ";
        ilac_listesi[12] =  " Omnitrope 15 mg (45 IU) 1.5 ml ";
        JSeparator separator_4 = new JSeparator(SwingConstants.HORIZONTAL);
        // Humatrope
        ilac_listesi[14] =  " Humatrope 18 IU (6 mg) ";
        ilac_listesi[15] =  " Humatrope 36 IU (12 mg) ";
        ilac_listesi[16] =  " Humatrope 72 IU (24 mg) ";
        return ilac_listesi;
    }

    /**
     * seçilen GH preparatına göre resim yükler
     * @param secilenHormon seçilen preparatın comboBox indeksi
     */
    public void GH_Resim_Ayarla(int secilenHormon){
        // Each index used in getIlacListesi is matched by one if block to a classpath image. The
        // last match wins, although the indices are distinct, so at most one block applies. For
        // example, index 7 selects norditropin_10.png.
        String secilenHormonResmi =  "";
        // Genotropin
        if(secilenHormon == 0) {
            secilenHormonResmi =  "/com/fenlalio/image/genotropin_53.png";
        }
        if(secilenHormon == 1) {
            secilenHormonResmi =  "/com/fenlalio/image/genotropin_12.png";
        }
        // Saizen
        if(secilenHormon == 3) {
            secilenHormonResmi =  "/com/fenlalio/image/saizen_6.png";
        }
        if(secilenHormon == 4) {
            secilenHormonResmi =  "/com/fenlalio/image/saizen_12.png";
        }
        // Norditropin
        if(secilenHormon == 6) {
            secilenHormonResmi =  "/com/fenlalio/image/norditropin_5.png";
        }
        if(secilenHormon == 7) {
            secilenHormonResmi =  "/com/fenlalio/image/norditropin_10.png";
        }
        if(secilenHormon == 8) {
            secilenHormonResmi =  "/com/fenlalio/image/norditropin_15.png";
        }
        // Omnitrope
        if(secilenHormon == 10) {
            secilenHormonResmi =  "/com/fenlalio/image/omnitrope_5.png";
        }
        if(secilenHormon == 11) {
            secilenHormonResmi =  "/com/fenlalio/image/omnitrope_10.png";
        }
        if(secilenHormon == 12) {
            secilenHormonResmi =  "/com/fenlalio/image/omnitrope_15.png";
        }
        // Humatrope
        if(secilenHormon == 14) {
            secilenHormonResmi =  "/com/fenlalio/image/humatrope_6.png";
        }
        if(secilenHormon == 15) {
            secilenHormonResmi =  "/com/fenlalio/image/humatrope_12.png";
        }
        if(secilenHormon == 16) {
            secilenHormonResmi =  "/com/fenlalio/image/humatrope_24.png";
        }
        // The chosen resource is loaded, scaled with SCALE_SMOOTH to the same 300x200 size as the
        // start-up picture, and set as the label's icon, which replaces the previous picture.
        lblBuyumeHormonResimleri.setIcon(new ImageIcon(new ImageIcon(
            getClass().getResource(secilenHormonResmi)).getImage().getScaledInstance(resim_en, resim_yukseklik, Image.SCALE_SMOOTH)));
    }

    public JTextField getTextFieldAgirlik() {
        return textFieldAgirlik;
    }

    public JComboBox<Object> getComboBoxIlaclar() {
        return comboBoxIlaclar;
    }

    public JSpinner getSpinner() {
        return spinner;
    }

    public JLabel getLblBuyumeHormonResimleri() {
        return lblBuyumeHormonResimleri;
    }

    /**
     * Returns the editor text field captured in the constructor, the same object whose border and
     * colour the dose listener recolours.
     */
    public JFormattedTextField getSpinnerField() {
        return spinnerField;
    }

    /**
     * A new NumerikKontrol is made on each call. NumerikKontrolYap is run on the key event first,
     * then MaxKontrolYap against maksimum on the field's current text.
     */
    private void numerikKontroleGonder(JTextField textField, int maksimum, KeyEvent e) {
        NumerikKontrol nk = new NumerikKontrol();
        nk.NumerikKontrolYap(textField, e);
        nk.MaxKontrolYap(textField, maksimum);
    }

    /**
     * Collects the current weight text, the integer dose, and the selected preparation's index and
     * text, then hands all four to Hesaplamlar.HesapYap. Every listener in the panel goes through
     * here, so the calculation always sees the whole current input, not only the field that
     * changed.
     */
    public void hesabaGonder(){
    //Kilo alınıyor
        String agirlik = "0";
        agirlik = textFieldAgirlik.getText();
        // A null weight text is replaced by "0". An empty string is passed on unchanged.
        if(agirlik == null) {
            agirlik = "0";
        }
        String secilen_preperat = "";
        // doz, spinner değerinden tamsayı olarak alınıyor
        int doz = 0;
        String dozString = spinner.getValue().toString();
        // The spinner value is an Integer from the number model, so parsing its text gives the
        // same int, in the range 1 to 100.
        doz = Integer.parseInt(dozString);
    // Seçilen preparatın comboBox indeksi burdan alınır
        int secilen_preperat_indeksi = comboBoxIlaclar.getSelectedIndex();
    // Seçilen preperatın adı tespit edilerek uygun göreve gönderilir
        if(comboBoxIlaclar.getSelectedItem() != null) {
            // The item's display text, including its leading and trailing spaces, is passed along
            // with the index, so HesapYap receives both forms of the choice.
            secilen_preperat = comboBoxIlaclar.getSelectedItem().toString();
        }else{
            secilen_preperat = "";
        }
    // Hesap için gerekli değerler gönderiliyor
        try {
            // HesapYap receives the weight as raw text, not a number. Any exception from this
            // call, including the one raised when setHesaplamlar has not been called, is caught
            // here and does not reach the listener that triggered it.
            hesaplamalar.HesapYap(agirlik, doz, secilen_preperat, secilen_preperat_indeksi);
        } catch (Exception e) {
        }
    }

    public void setHesaplamlar(Hesaplamlar hesaplamlar) {
        // This must be called before user input is expected, because hesabaGonder reaches the
        // calculator only through this field.
        this.hesaplamalar = hesaplamlar;
    }

    public void setKutuPanel(PanelKutu kutuPanel) {
        // This is the panel whose calculate button gets focus when Enter is pressed in the
        // preparation list.
        this.kutuPanel = kutuPanel;
    }
}
