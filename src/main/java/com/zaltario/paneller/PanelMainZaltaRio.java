/*
 * Builds a Swing panel that shows one bundled JPG resource at a time, chosen by a sex code (1 or
 * 2) and an entry picked from an age list, beside an east-side form for an examination date and
 * the sex choice. The sex code, date and language index are read from and written to the static
 * store OrtakDegiskenler, while Degiskenler carries the computed image size, centering offsets,
 * toggle counters, scroll positions and caption text. A change of choice flows through
 * combobox_yas_Doldur, resim_Ayarla and resim_Buyut in that order: refill the list, pick the
 * resource path, then rescale and recenter. Keys, the mouse wheel, dragging and the PanelKutu
 * buttons step through entries, change the scale value or scroll the view. A language change
 * removes all children and runs paneliHazirla again with the new resource bundle.
 */
package com.zaltario.paneller;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.zaltario.degiskenler.Degiskenler;
import com.zaltario.diller.DilAyar;
import com.fenlalio.tarih_textfield_bean.TextFieldListenerDtBean;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

public class PanelMainZaltaRio extends JPanel {
	private static final long serialVersionUID = 1L;
	private DilAyar dilAyar;
	public PanelDilTercih dilTercihKutusu;
	public JComboBox<String> dilTercihComboBox;
	private String cinsiyet_txt;
	/**
	 * Index used by the step methods; they reread it from the combo before every step, so its
	 * stored value only matters between that read and setSelectedIndex.
	 */
	private  int indeks=0;
	/**
	 * Count presses of the two toggle buttons; only the parity is published to Degiskenler, so
	 * after n presses the shared value is n % 2.
	 */
	int counter_h=0;
	int counter_v=0;
	/**
	 * Set to 1 while the pointer is over the scroll pane and back to 0 when it leaves, by the
	 * mouse listener below.
	 */
	int mouse_uzerinde=0;
	/**
	 * Scroll bar values and pointer position captured on mouse press; a drag measures its offset
	 * from these, so scrolling follows the pointer from where the press began.
	 */
	int scrollpane_x_value;
	int scrollpane_y_value;
	int mouse_x_pos,mouse_y_pos;
	int mouse_x_drag,mouse_y_drag;
	int scrol_pane_mak_x,scrol_pane_mak_y;
	public  JScrollBar scrollBar ;
	JComboBox<Object> comboBox_kemikyas;
	String [] liste_yas;
	/**
	 * Sized to the exact number of age labels per list, 27 for code 2 and 31 for code 1; the wrap
	 * limits 26 and 30 in the step methods and the resource branches in resim_Ayarla match these
	 * sizes.
	 */
	String [] liste_yas_female=new String[27];
	String [] liste_yas_male=new String[31];
	JLabel lbl_kemikyas_bilgi ;
	/**
	 * Resource path chosen by resim_Ayarla; it keeps its previous value when no branch there
	 * matches.
	 */
	String imagefile;
	Grafik grafik;
	JPanel panel_sol;
	JPanel panel_2;
	JPanel panel_3;
	JRadioButton rdb_kiz;
	JRadioButton rdb_erkek;
	JScrollPane scrollPane;
	private JPanel panel;
	JLabel lblZoom;
	private PanelKutu panelKutu;
	JTextField textFieldMuayeneTarihi;

	/**
	 * Create the panel.
	 */
	public PanelMainZaltaRio() {
		// Loads the bundle for the language index held in the shared store before building, so all
		// labels start in the stored language.
		dilAyar=new DilAyar();
		ResourceBundle rb=dilAyar.getResourceBundle(OrtakDegiskenler.getDilTercih_OD());
		paneliHazirla(rb);	
	}
	
	/**
	 * Builds the whole component tree with texts from rb and wires every listener;
	 * dilDegisimUygula calls it again after removeAll, so each call creates a new PanelKutu, new
	 * child panels and new listeners on those children.
	 */
	public void paneliHazirla(ResourceBundle rb){
		// Created first because the scale bar, buttons and language combo it exposes are wired
		// throughout the rest of this method.
		panelKutu=new PanelKutu(rb);
		  addAncestorListener(new AncestorListener() {
	            public void ancestorRemoved(AncestorEvent event) {
	            }
	            public void ancestorMoved(AncestorEvent event) {
	            }
	            // Runs when the panel joins a displayed hierarchy, so values that other screens
	            // may have changed in the shared store are reread here: the date text, the radio
	            // choice, the age list and the image. The bundle used is the rb passed to this
	            // paneliHazirla call.
	            public void ancestorAdded(AncestorEvent event) {
	            	textFieldMuayeneTarihi.setText(OrtakDegiskenler.getMuayene_tarih_OD());
	      		  if (OrtakDegiskenler.getCinsiyet_OD()==1){
	      		      rdb_erkek.setSelected(true);
	      		  }
	      		  if (OrtakDegiskenler.getCinsiyet_OD()==2){
	      		      rdb_kiz.setSelected(true); 
	      		   } 

	      		
	      		// Order matters: the list must be refilled for the current code before
	      		// resim_Ayarla reads the selected index, and the path must be set before
	      		// resim_Buyut rescales.
	      		combobox_yas_Doldur();
	      	    resim_Ayarla();
	          	resim_Buyut();
	     		comboBox_kemikyas.requestFocus();
	     		
	     	    // Code 1 takes the erkek text and code 2 the kiz text from the bundle; the result
	     	    // is also published to Degiskenler.cins_txt, which the combo listener uses for its
	     	    // caption.
	     	    if (OrtakDegiskenler.getCinsiyet_OD()==1){
		    			 cinsiyet_txt= rb.getString("erkek");  
	     	    }
	     	    if (OrtakDegiskenler.getCinsiyet_OD()==2){
		   				 cinsiyet_txt= rb.getString("kiz");    
	     	    }
	     	    Degiskenler.cins_txt=cinsiyet_txt;
	     	    lbl_kemikyas_bilgi.setText("  "+comboBox_kemikyas.getSelectedItem()+"     ("+cinsiyet_txt.toUpperCase()+")");
	            }
	        });
	    // Rescales and recenters whenever the panel itself is resized, since the centering offsets
	    // depend on the scroll pane size.
	    addComponentListener(new ComponentAdapter() {
	        public void componentResized(ComponentEvent evt) {
	        	 resim_Buyut();
	        }
	    });
		
		setLayout(new BorderLayout(0, 0));

		PanelBaslik baslik = new PanelBaslik(rb);
		add(baslik, BorderLayout.NORTH);

		PanelAtlasKapak panel_islem = new PanelAtlasKapak(rb);
		add(panel_islem, BorderLayout.EAST);

		grafik = new Grafik();
		grafik.setBorder(null);
		
        // The PanelKutu scroll bar holds the scale value read by resim_Buyut, so any change to it,
        // from the keys, the wheel or the bar itself, rescales the image at once.
        panelKutu.getScrollBar().addAdjustmentListener(new AdjustmentListener() {
            public void adjustmentValueChanged(AdjustmentEvent e) {
           	 resim_Buyut();
            }
        });
		// Must run before the combo is built below, because it chooses liste_yas, the array the
		// combo is constructed from.
		yas_liste_Hazirla();

		ButtonGroup group = new ButtonGroup();

		JPanel panelVeriGiris = new JPanel();
		// Absolute layout: each child below is placed with setBounds, and the preferred width of
		// 230 leaves room for the 224-pixel-wide fields at x = 6.
		panelVeriGiris.setPreferredSize(new Dimension(230, 10));
		panelVeriGiris.setLayout(null);
		panel_islem.add(panelVeriGiris, BorderLayout.CENTER);

		JLabel lblKemikYa = new JLabel(rb.getString("kemikYasi"));
		
		lblKemikYa.setBounds(6, 107, 224, 30);
		panelVeriGiris.add(lblKemikYa);
		lblKemikYa.setFont(new Font("Arial", Font.BOLD, 16));
		lblKemikYa.setForeground(new Color(0, 0, 0));
		lblKemikYa.setBackground(Color.WHITE);
		lblKemikYa.setHorizontalAlignment(SwingConstants.CENTER);

		
		// Built from liste_yas as chosen above; later refills go through combobox_yas_Doldur
		// instead.
		comboBox_kemikyas = new JComboBox<Object>(liste_yas);
		comboBox_kemikyas.setFont(new Font("Arial", Font.BOLD, 12));
		comboBox_kemikyas.setBounds(6, 144, 224, 42);
		panelVeriGiris.add(comboBox_kemikyas);
		comboBox_kemikyas.setMaximumRowCount(12);
		comboBox_kemikyas.setBackground(Color.WHITE);

		JLabel lblCinsiyet = new JLabel(rb.getString("cinsiyet"));
		lblCinsiyet.setBounds(6, 198, 224, 30);
		panelVeriGiris.add(lblCinsiyet);
		lblCinsiyet.setBackground(new Color(230, 230, 250));
		lblCinsiyet.setFont(new Font("Arial", Font.BOLD, 14));
		lblCinsiyet.setForeground(new Color(0, 0, 0));

		rdb_kiz = new JRadioButton(rb.getString("kiz"));
		rdb_kiz.setBounds(61, 232, 169, 30);
		panelVeriGiris.add(rdb_kiz);
		rdb_kiz.setForeground(Degiskenler.color_kiz);
		// Selecting this button stores code 2 and refills the list for that code, which moves the
		// selection to the first entry, then updates the image and scale and hands focus to the
		// scroll pane so the arrow keys work at once.
		rdb_kiz.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				Degiskenler.cins_txt=rdb_kiz.getText();
	    		OrtakDegiskenler.setCinsiyet_OD(2);  	
	    		combobox_yas_Doldur();
	    		resim_Ayarla();
	    		resim_Buyut();
	    		scrollPane.requestFocus();

			}
		});
		group.add(rdb_kiz);

		rdb_erkek = new JRadioButton(rb.getString("erkek"));
		rdb_erkek.setBounds(61, 266, 169, 30);
		panelVeriGiris.add(rdb_erkek);
		// Same steps as the button above, for code 1.
		rdb_erkek.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				Degiskenler.cins_txt=rdb_erkek.getText();
	    		OrtakDegiskenler.setCinsiyet_OD(1); 	 	
	    		combobox_yas_Doldur();
	    	    resim_Ayarla();
	        	resim_Buyut();
	        	scrollPane.requestFocus();

			}
		});
		rdb_erkek.setForeground(Degiskenler.color_erkek);
		group.add(rdb_erkek);
		
		textFieldMuayeneTarihi = new JTextField();
		textFieldMuayeneTarihi.setBackground(new Color(240, 240, 240));
		// The bean attaches its own listeners to the date field with texts from rb; the two
		// listeners below add saving of the text to the shared store.
		TextFieldListenerDtBean textFieldListener=new TextFieldListenerDtBean();
		textFieldListener.listenerYap(textFieldMuayeneTarihi,rb);
		// Saves the typed date whenever the field loses focus, so leaving it with the mouse also
		// keeps the value.
		textFieldMuayeneTarihi.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				OrtakDegiskenler.setMuayene_tarih_OD(textFieldMuayeneTarihi.getText());
				
			}
		});
		textFieldMuayeneTarihi.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				
				    // Enter saves the date and moves focus to the age combo, the next field in the
				    // form.
				    if (e.getKeyCode() ==KeyEvent.VK_ENTER) {
				    	OrtakDegiskenler.setMuayene_tarih_OD(textFieldMuayeneTarihi.getText());
				    	comboBox_kemikyas.requestFocus();
				    }
				
			}
		});
		textFieldMuayeneTarihi.setHorizontalAlignment(SwingConstants.CENTER);
		textFieldMuayeneTarihi.setText(OrtakDegiskenler.getMuayene_tarih_OD());
		textFieldMuayeneTarihi.setFont(new Font("Arial", Font.BOLD, 16));
		textFieldMuayeneTarihi.setBounds(6, 42, 224, 30);
		panelVeriGiris.add(textFieldMuayeneTarihi);
		textFieldMuayeneTarihi.setColumns(10);
		
		JLabel lblNewLabel = new JLabel(rb.getString("muayene_tarih"));
		lblNewLabel.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel.setFont(new Font("Arial", Font.BOLD, 16));
		lblNewLabel.setBounds(6, 11, 224, 26);
		panelVeriGiris.add(lblNewLabel);

		// Syncs the radio buttons with the stored code; the set calls write back the same value,
		// so the stored code does not change. A code other than 1 or 2 leaves both buttons
		// unselected.
		if (OrtakDegiskenler.getCinsiyet_OD()==1){
		      rdb_erkek.setSelected(true);
		      OrtakDegiskenler.setCinsiyet_OD(1);
		  }
		  if (OrtakDegiskenler.getCinsiyet_OD()==2){
		      rdb_kiz.setSelected(true); 
		      OrtakDegiskenler.setCinsiyet_OD(2);
		   } 

		 ///////////////// KOMBO KEY
		  comboBox_kemikyas.addKeyListener(new KeyAdapter() {
				// Right and left arrows step through the list with wraparound, the same as on the
				// scroll pane.
				public void keyPressed(KeyEvent arg0) {
					  indeks=comboBox_kemikyas.getSelectedIndex();
		              if(arg0.getKeyCode()==KeyEvent.VK_RIGHT)Ileri_Git();
		              if(arg0.getKeyCode()==KeyEvent.VK_LEFT)Geri_Git();
				}
			});
		//////////////////////// KOMBO	
		  comboBox_kemikyas.addActionListener(new ActionListener() {
				// Refreshes the caption and image on every selection change, including the changes
				// caused by removeAllItems and addItem while the list is refilled. Exceptions are
				// swallowed.
				public void actionPerformed(ActionEvent arg0) {
					  try{
						lbl_kemikyas_bilgi.setText("  "+comboBox_kemikyas.getSelectedItem()+"     ("+Degiskenler.cins_txt.toUpperCase()+")");
			    		resim_Ayarla(); 
			    		resim_Buyut();
			    		repaint();
					  }catch(Exception ex ){
					  } 
				}
	    	});
		      
		panel_sol = new JPanel();
		panel_sol.setBackground(new Color(230, 230, 250));
		panel_sol.setBorder(null);
		panel_sol.addComponentListener(new ComponentAdapter() {
			public void componentResized(ComponentEvent evt) {
				// Centers the scaled image: the free space in the scroll pane is split evenly on
				// both sides, so a 900-pixel-wide pane and a 500-pixel image give basX = 200.
				// Negative values, when the image is larger than the pane, are clamped to 0 so it
				// starts at the left or top edge.
				Degiskenler.basX = (scrollPane.getWidth() -Degiskenler.resim_son_en)/2;
				Degiskenler.basY= (scrollPane.getHeight() -Degiskenler.resim_son_yuksek)/2;
				if (Degiskenler.basX<0) Degiskenler.basX=0;
				if (Degiskenler.basY<0) Degiskenler.basY=0;
			}
		});
		add(panel_sol, BorderLayout.CENTER);
		panel_sol.setLayout(new BorderLayout());

		panel = new JPanel();
		panel.setForeground(Color.WHITE);
		panel.setBackground(new Color(245, 245, 245));
		panel_sol.add(panel, BorderLayout.NORTH);
		panel.setLayout(new BorderLayout(0, 0));

		lbl_kemikyas_bilgi = new JLabel();
		// cinsiyet_txt is set only by the ancestor listener, so on the first build it is null and
		// the catch leaves the caption empty until that listener fills it; on a rebuild it still
		// holds the earlier text.
		try{lbl_kemikyas_bilgi.setText("  "+comboBox_kemikyas.getSelectedItem()+"     ("+cinsiyet_txt.toUpperCase()+")");
		}catch(Exception e1){}
		lbl_kemikyas_bilgi.setFont(new Font("Verdana", Font.BOLD, 18));
		lbl_kemikyas_bilgi.setForeground(new Color(0, 0, 0));
		panel.add(lbl_kemikyas_bilgi);
		lbl_kemikyas_bilgi.setHorizontalAlignment(SwingConstants.CENTER);
		lbl_kemikyas_bilgi.setPreferredSize(new Dimension(46, 36));

		panel_2 = new JPanel();
		panel_2.setBorder(null);
		panel_2.setBackground(new Color(230, 230, 250));
		panel_2.setLayout(new BorderLayout());
		// grafik fills panel_2, and resim_Buyut sets panel_2's size to the scaled image size,
		// which is what gives the scroll pane its scroll range.
		panel_2.add(grafik,BorderLayout.CENTER);
		
		scrollPane = new JScrollPane(panel_2);
		scrollPane.setBorder(null);
		scrollPane.setViewportBorder(new LineBorder(new Color(0, 0, 0), 5));
		// Wheel scrolling is turned off so the wheel listener below can use the wheel only for the
		// scale value.
		scrollPane.setWheelScrollingEnabled(false);
		scrollPane.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				indeks=comboBox_kemikyas.getSelectedIndex();
				// Up or X raises the PanelKutu scale value by 100 and Down or Z lowers it by 100;
				// the scroll bar model clamps the result to its range, and its adjustment listener
				// then calls resim_Buyut. With the divisor of 500 used there, each step changes
				// the size by a fifth of the original.
				boolean yukari=((e.getKeyCode() == KeyEvent.VK_UP)|(e.getKeyCode() == KeyEvent.VK_X));
				boolean asagi=((e.getKeyCode() == KeyEvent.VK_DOWN)|(e.getKeyCode() == KeyEvent.VK_Z));

				if (yukari){
			           panelKutu.getScrollBar().setValue(panelKutu.getScrollBar().getValue()+100);
				}
				if (asagi){
					panelKutu.getScrollBar().setValue(panelKutu.getScrollBar().getValue()-100);


				}
				if(e.getKeyCode()==KeyEvent.VK_RIGHT)Ileri_Git();
				if(e.getKeyCode()==KeyEvent.VK_LEFT)Geri_Git();

			}
		});

		
		scrollPane.addMouseMotionListener(new MouseMotionAdapter() {
			@Override
			public void mouseDragged(MouseEvent arg0) {
			      	  // Vertical scroll moves twice the pointer offset and horizontal moves one to
			      	  // one: pressing at y = 100 with the vertical bar at 40 and dragging to y =
			      	  // 80 sets it to 40 + 20 * 2 = 80, so dragging up scrolls toward the bottom.
			      	  int x=arg0.getX();
			      	  int y=arg0.getY();
			      	  mouse_y_drag=y;
			      	  mouse_x_drag=x;
			      	  scrol_pane_mak_y=scrollPane.getVerticalScrollBar().getMaximum();
			      	  scrol_pane_mak_x=scrollPane.getHorizontalScrollBar().getMaximum();
			      	  scrollPane.getVerticalScrollBar().setValue(scrollpane_y_value+(mouse_y_pos-mouse_y_drag)*2);
			      	  scrollPane.getHorizontalScrollBar().setValue(scrollpane_x_value+(mouse_x_pos-mouse_x_drag));

			}
		});
		
		scrollPane.addMouseListener(new MouseAdapter() {

			@Override
			public void mousePressed(MouseEvent arg0) {
				  // Captures the starting point that mouseDragged measures from.
				  scrollpane_y_value=scrollPane.getVerticalScrollBar().getValue();
				  scrollpane_x_value=scrollPane.getHorizontalScrollBar().getValue();
	      	  	  mouse_y_pos=arg0.getY();
	      	  	  mouse_x_pos=arg0.getX();
			      
			}

			@Override
			public void mouseEntered(MouseEvent arg0) {
				// Takes focus on hover so the scroll pane's key listener receives the step and
				// scale keys without a click.
				scrollPane.requestFocus();
			    mouse_uzerinde=1;
			}

			@Override
			public void mouseExited(MouseEvent arg0) {
			    mouse_uzerinde=0;
			}
		});
		

		scrollPane.addMouseWheelListener(new MouseWheelListener() {
			public void mouseWheelMoved(MouseWheelEvent e) {
		   	    // Each notch changes the scale value by 50 with the sign flipped: a rotation of 1
		   	    // subtracts 50 and a rotation of -1 adds 50.
		   	    int deger= e.getWheelRotation();
		   	    deger=(50*deger)*-1;
		   	    panelKutu.getScrollBar().setValue(panelKutu.getScrollBar().getValue()+deger);
		      }
		});

		panel_sol.add(scrollPane, BorderLayout.CENTER);
		
		// Each PanelKutu button hands focus back to the scroll pane on hover and after its action,
		// so keyboard stepping keeps working after a button is used.
		panelKutu.getSag_Sol().addMouseListener(new MouseAdapter() {
    		@Override
    		public void mouseEntered(MouseEvent e) {
    			scrollPane.requestFocus();
    		}
    	});
		panelKutu.getSag_Sol().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				// Toggles the shared horizontal counter and repaints.
				Yatay_Cevir();  
				scrollPane.requestFocus();
				

				
			}
		});
		
		add(panelKutu.getPanelKutu(), BorderLayout.SOUTH);
		
		panelKutu.getOncekiKutu().addMouseListener(new MouseAdapter() {
    		@Override
    		public void mouseEntered(MouseEvent e) {
    			scrollPane.requestFocus();
    		}
    	});
		
		panelKutu.getOncekiKutu().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				Geri_Git();
				scrollPane.requestFocus();

			}
		});
		
		panelKutu.getSonrakiKutu().addMouseListener(new MouseAdapter() {
    		@Override
    		public void mouseEntered(MouseEvent e) {
    			scrollPane.requestFocus();
    		}
    	});
		
		panelKutu.getSonrakiKutu().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				Ileri_Git();
				scrollPane.requestFocus();

			}
		});

        panelKutu.getSonrakiKutu().setToolTipText("İleri");
		// Icons load from classpath resources under /com/zaltario/image.
		panelKutu.getSonrakiKutu().setIcon(new ImageIcon(PanelMainZaltaRio.class.getResource("/com/zaltario/image/ileri.png")));
		panelKutu.getSonrakiKutu().setPreferredSize(new Dimension(50, 30));	
		
		panelKutu.getSag_Sol().setToolTipText("Sağa sola döndürme...");
		panelKutu.getSag_Sol().setPreferredSize(new Dimension(50, 30));
		panelKutu.getSag_Sol().setIcon(new ImageIcon(PanelMainZaltaRio.class.getResource("/com/zaltario/image/sag_sol.png")));
	    
	    panelKutu.getYukarı_asagi().addMouseListener(new MouseAdapter() {
    		@Override
    		public void mouseEntered(MouseEvent e) {
    			scrollPane.requestFocus();
    		}
    	});
	    
	    panelKutu.getYukarı_asagi().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				Dikey_Cevir();  
				scrollPane.requestFocus();
			}
		});
		panelKutu.getYukarı_asagi().setToolTipText("");
		panelKutu.getYukarı_asagi().setPreferredSize(new Dimension(50, 30));
		panelKutu.getYukarı_asagi().setIcon(new ImageIcon(PanelMainZaltaRio.class.getResource("/com/zaltario/image/yukari_asagi.png")));

		panelKutu.getComboBoxDilTercih().addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Stores the chosen index as the language preference, then rebuilds the whole
				// panel so every label uses the new bundle.
				OrtakDegiskenler.setDilTercih_OD(panelKutu.getComboBoxDilTercih().getSelectedIndex());
				dilDegisimUygula();
			}
		});
	}
	
	
	/**
	 * Fills both fixed lists on every call and points liste_yas at the one for the stored code: 1
	 * picks the 31-entry list and 2 the 27-entry one. Any other code leaves liste_yas as it was.
	 */
	public void yas_liste_Hazirla(){  
        liste_yas_female[0] ="  NEWBORN";
        liste_yas_female[1] ="  3 MONTHS";
        liste_yas_female[2] ="  6 MONTHS";
        liste_yas_female[3] ="  9 MONTHS";
        liste_yas_female[4] ="  1 YEAR";
        liste_yas_female[5] ="  1 YEAR AND 3 MONTHS";
        liste_yas_female[6] ="  1 YEAR AND 6 MONTHS";  
        liste_yas_female[7] ="  2 YEARS";
        liste_yas_female[8] ="  2 YEARS AND 6 MONTHS";
        liste_yas_female[9] ="  3 YEARS";
        liste_yas_female[10] ="  3 YEARS AND 6 MONTHS";
        liste_yas_female[11] ="  4 YEARS AND 2 MONTHS";  
        liste_yas_female[12] ="  5 YEARS";
        liste_yas_female[13] ="  5 YEARS AND 9 MONTHS";
        liste_yas_female[14] ="  6 YEARS AND 10 MONTHS";
        liste_yas_female[15] ="  7 YEARS AND 10 MONTHS";
        liste_yas_female[16] ="  8 YEARS AND 10 MONTHS";
        liste_yas_female[17] ="  10 YEARS";
        liste_yas_female[18] ="  11 YEARS";
        liste_yas_female[19] ="  12 YEARS";
        liste_yas_female[20] ="  13 YEARS";
        liste_yas_female[21] ="  13 YEARS AND 6 MONTHS";
        liste_yas_female[22] ="  14 YEARS";
        liste_yas_female[23] ="  15 YEARS";
        liste_yas_female[24] ="  16 YEARS";
        liste_yas_female[25] ="  17 YEARS";
        liste_yas_female[26] ="  18 YEARS";
        
       
        liste_yas_male[0] ="  NEWBORN";
        liste_yas_male[1] ="  3 MONTHS";
        liste_yas_male[2] ="  6 MONTHS";
        liste_yas_male[3] ="  9 MONTHS";
        liste_yas_male[4] ="  1 YEAR";
        liste_yas_male[5] ="  1 YEAR AND 3 MONTHS";
        liste_yas_male[6] ="  1 YEAR AND 6 MONTHS";
        liste_yas_male[7] ="  2 YEARS";
        liste_yas_male[8] ="  2 YEARS AND 8 MONTHS";
        liste_yas_male[9] ="  3 YEARS";
        liste_yas_male[10] ="  3 YEARS AND 6 MONTHS";
        liste_yas_male[11] ="  4 YEARS";
        liste_yas_male[12] ="  4 YEARS AND 6 MONTHS";
        liste_yas_male[13] ="  5 YEARS";
        liste_yas_male[14] ="  6 YEARS";
        liste_yas_male[15] ="  7 YEARS";
        liste_yas_male[16] ="  8 YEARS";
        liste_yas_male[17] ="  9 YEARS";
        liste_yas_male[18] ="  10 YEARS";
        liste_yas_male[19] ="  11 YEARS";
        liste_yas_male[20] ="  11 YEARS AND 6 MONTHS";
        liste_yas_male[21] ="  12 YEARS AND 6 MONTHS";
        liste_yas_male[22] ="  13 YEARS";
        liste_yas_male[23] ="  13 YEARS AND 6 MONTHS";
        liste_yas_male[24] ="  14 YEARS";
        liste_yas_male[25] ="  15 YEARS";
        liste_yas_male[26] ="  15 YEARS AND 6 MONTHS";
        liste_yas_male[27] ="  16 YEARS";
        liste_yas_male[28] ="  17 YEARS";
        liste_yas_male[29] ="  18 YEARS";
        liste_yas_male[30] ="  19 YEARS";
        
    	if (OrtakDegiskenler.getCinsiyet_OD()==1){liste_yas=liste_yas_male;}    		
    	if (OrtakDegiskenler.getCinsiyet_OD()==2){liste_yas=liste_yas_female;}    		
	}
	  
	
	/**
	 * Because the model selects the first item added to an empty list, a refill always leaves
	 * entry 0 selected, for example after a change of sex.
	 */
	public void combobox_yas_Doldur(){
		yas_liste_Hazirla();

		comboBox_kemikyas.removeAllItems();
    	for (int i = 0 ; i < liste_yas.length; i++){
    			comboBox_kemikyas.addItem(liste_yas[i]);
    	}	
	}
	
	/**
	 * Maps the selected index i to the resource numbered i + 1 with two digits, under res_m for
	 * code 1 and res_f for code 2: index 0 gives 01.jpg and index 30 gives res_m/31.jpg, while
	 * code 2 has branches only up to index 26. When no branch matches, as for index -1 during a
	 * refill, imagefile keeps its previous path, and that path is what grafik receives.
	 */
	public void resim_Ayarla(){
		int cins=OrtakDegiskenler.getCinsiyet_OD();
		boolean erkekMi=OrtakDegiskenler.getCinsiyet_OD()==1;
		boolean kizMi=OrtakDegiskenler.getCinsiyet_OD()==2;
		boolean yas01=comboBox_kemikyas.getSelectedIndex()==0;
		boolean yas02=comboBox_kemikyas.getSelectedIndex()==1;
		boolean yas03=comboBox_kemikyas.getSelectedIndex()==2;
		boolean yas04=comboBox_kemikyas.getSelectedIndex()==3;
		boolean yas05=comboBox_kemikyas.getSelectedIndex()==4;
		boolean yas06=comboBox_kemikyas.getSelectedIndex()==5;
		boolean yas07=comboBox_kemikyas.getSelectedIndex()==6;
		boolean yas08=comboBox_kemikyas.getSelectedIndex()==7;
		boolean yas09=comboBox_kemikyas.getSelectedIndex()==8;
		boolean yas10=comboBox_kemikyas.getSelectedIndex()==9;
		boolean yas11=comboBox_kemikyas.getSelectedIndex()==10;
		boolean yas12=comboBox_kemikyas.getSelectedIndex()==11;
		boolean yas13=comboBox_kemikyas.getSelectedIndex()==12;
		boolean yas14=comboBox_kemikyas.getSelectedIndex()==13;
		boolean yas15=comboBox_kemikyas.getSelectedIndex()==14;
		boolean yas16=comboBox_kemikyas.getSelectedIndex()==15;
		boolean yas17=comboBox_kemikyas.getSelectedIndex()==16;
		boolean yas18=comboBox_kemikyas.getSelectedIndex()==17;
		boolean yas19=comboBox_kemikyas.getSelectedIndex()==18;
		boolean yas20=comboBox_kemikyas.getSelectedIndex()==19;
		boolean yas21=comboBox_kemikyas.getSelectedIndex()==20;
		boolean yas22=comboBox_kemikyas.getSelectedIndex()==21;
		boolean yas23=comboBox_kemikyas.getSelectedIndex()==22;
		boolean yas24=comboBox_kemikyas.getSelectedIndex()==23;
		boolean yas25=comboBox_kemikyas.getSelectedIndex()==24;
		boolean yas26=comboBox_kemikyas.getSelectedIndex()==25;
		boolean yas27=comboBox_kemikyas.getSelectedIndex()==26;
		boolean yas28=comboBox_kemikyas.getSelectedIndex()==27;
		boolean yas29=comboBox_kemikyas.getSelectedIndex()==28;
		boolean yas30=comboBox_kemikyas.getSelectedIndex()==29;
		boolean yas31=comboBox_kemikyas.getSelectedIndex()==30;

		if (erkekMi&yas01){imagefile="/com/zaltario/res_m/01.jpg";}
		if (erkekMi&yas02){imagefile="/com/zaltario/res_m/02.jpg";}
		if (erkekMi&yas03){imagefile="/com/zaltario/res_m/03.jpg";}
		if (erkekMi&yas04){imagefile="/com/zaltario/res_m/04.jpg";}
		if (erkekMi&yas05){imagefile="/com/zaltario/res_m/05.jpg";}
		if (erkekMi&yas06){imagefile="/com/zaltario/res_m/06.jpg";}
		if (erkekMi&yas07){imagefile="/com/zaltario/res_m/07.jpg";}
		if (erkekMi&yas08){imagefile="/com/zaltario/res_m/08.jpg";}
		if (erkekMi&yas09){imagefile="/com/zaltario/res_m/09.jpg";}
		if (erkekMi&yas10){imagefile="/com/zaltario/res_m/10.jpg";}
		if (erkekMi&yas11){imagefile="/com/zaltario/res_m/11.jpg";}
		if (erkekMi&yas12){imagefile="/com/zaltario/res_m/12.jpg";}
		if (erkekMi&yas13){imagefile="/com/zaltario/res_m/13.jpg";}
		if (erkekMi&yas14){imagefile="/com/zaltario/res_m/14.jpg";}
		if (erkekMi&yas15){imagefile="/com/zaltario/res_m/15.jpg";}
		if (erkekMi&yas16){imagefile="/com/zaltario/res_m/16.jpg";}
		if (erkekMi&yas17){imagefile="/com/zaltario/res_m/17.jpg";}
		if (erkekMi&yas18){imagefile="/com/zaltario/res_m/18.jpg";}
		if (erkekMi&yas19){imagefile="/com/zaltario/res_m/19.jpg";}
		if (erkekMi&yas20){imagefile="/com/zaltario/res_m/20.jpg";}
		if (erkekMi&yas21){imagefile="/com/zaltario/res_m/21.jpg";}
		if (erkekMi&yas22){imagefile="/com/zaltario/res_m/22.jpg";}
		if (erkekMi&yas23){imagefile="/com/zaltario/res_m/23.jpg";}
		if (erkekMi&yas24){imagefile="/com/zaltario/res_m/24.jpg";}
		if (erkekMi&yas25){imagefile="/com/zaltario/res_m/25.jpg";}
		if (erkekMi&yas26){imagefile="/com/zaltario/res_m/26.jpg";}
		if (erkekMi&yas27){imagefile="/com/zaltario/res_m/27.jpg";}
		if (erkekMi&yas28){imagefile="/com/zaltario/res_m/28.jpg";}
		if (erkekMi&yas29){imagefile="/com/zaltario/res_m/29.jpg";}
		if (erkekMi&yas30){imagefile="/com/zaltario/res_m/30.jpg";}
		if (erkekMi&yas31){imagefile="/com/zaltario/res_m/31.jpg";}

		if (kizMi&yas01){imagefile ="/com/zaltario/res_f/01.jpg";}
		if (kizMi&yas02){imagefile ="/com/zaltario/res_f/02.jpg";}
		if (kizMi&yas03){imagefile ="/com/zaltario/res_f/03.jpg";}
		if (kizMi&yas04){imagefile ="/com/zaltario/res_f/04.jpg";}
		if (kizMi&yas05){imagefile ="/com/zaltario/res_f/05.jpg";}
		if (kizMi&yas06){imagefile ="/com/zaltario/res_f/06.jpg";}
		if (kizMi&yas07){imagefile ="/com/zaltario/res_f/07.jpg";}
		if (kizMi&yas08){imagefile ="/com/zaltario/res_f/08.jpg";}
		if (kizMi&yas09){imagefile ="/com/zaltario/res_f/09.jpg";}
		if (kizMi&yas10){imagefile="/com/zaltario/res_f/10.jpg";}
		if (kizMi&yas11){imagefile="/com/zaltario/res_f/11.jpg";}
		if (kizMi&yas12){imagefile="/com/zaltario/res_f/12.jpg";}
		if (kizMi&yas13){imagefile="/com/zaltario/res_f/13.jpg";}
		if (kizMi&yas14){imagefile="/com/zaltario/res_f/14.jpg";}
		if (kizMi&yas15){imagefile="/com/zaltario/res_f/15.jpg";}
		if (kizMi&yas16){imagefile="/com/zaltario/res_f/16.jpg";}
		if (kizMi&yas17){imagefile="/com/zaltario/res_f/17.jpg";}
		if (kizMi&yas18){imagefile="/com/zaltario/res_f/18.jpg";}
		if (kizMi&yas19){imagefile="/com/zaltario/res_f/19.jpg";}
		if (kizMi&yas20){imagefile="/com/zaltario/res_f/20.jpg";}
		if (kizMi&yas21){imagefile="/com/zaltario/res_f/21.jpg";}
		if (kizMi&yas22){imagefile="/com/zaltario/res_f/22.jpg";}
		if (kizMi&yas23){imagefile="/com/zaltario/res_f/23.jpg";}
		if (kizMi&yas24){imagefile="/com/zaltario/res_f/24.jpg";}
		if (kizMi&yas25){imagefile="/com/zaltario/res_f/25.jpg";}
		if (kizMi&yas26){imagefile="/com/zaltario/res_f/26.jpg";}
		if (kizMi&yas27){imagefile="/com/zaltario/res_f/27.jpg";}
            
		
		
		grafik.imagefile=imagefile;  

	}
	
	  /**
	   * Computes the displayed size from the original size in Degiskenler and the PanelKutu scale
	   * value z as original * z / 500: a 1000 by 800 image at z = 250 gives 500 by 400, and z =
	   * 500 shows it at full size. The result also sets the centering offsets, panel_2's size and
	   * the colors for the current code.
	   */
	  public void resim_Buyut(){
		  	// Scroll positions are saved before the resize and restored after updateUI, so the
		  	// view keeps its offset instead of jumping when panel_2 changes size.
		  	Degiskenler.skrollpane_hor_deger=scrollPane.getHorizontalScrollBar().getValue();
			Degiskenler.skrollpane_ver_deger=scrollPane.getVerticalScrollBar().getValue();
			
	    	resim_Ayarla();
	    	
	        // The initial 250 is replaced by the scroll bar value on the next line before use.
	        double z=250;
	        double zf = 500;
	        z=panelKutu.getScrollBar().getValue();
	        
 	        double genis =Degiskenler.resim_ilk_en ;
 	        double yuksek=Degiskenler.resim_ilk_yuksek;

 	        // The int casts truncate, so a width of 999 at z = 250 becomes 499.
 	        Degiskenler.resim_son_en =  (int) (genis * (z/zf));
 	        Degiskenler.resim_son_yuksek = (int) (yuksek * (z/zf));

 	        Degiskenler.basX=(scrollPane.getWidth()  - Degiskenler.resim_son_en)/2;
 	        Degiskenler.basY=(scrollPane.getHeight() - Degiskenler.resim_son_yuksek)/2;
 	       
 	         if (Degiskenler.basX<0) Degiskenler.basX=0;
 	         if (Degiskenler.basY<0) Degiskenler.basY=0;
 	         panel_2.setPreferredSize(new Dimension(Degiskenler.resim_son_en, Degiskenler.resim_son_yuksek));
 	         panel_2.setSize(Degiskenler.resim_son_en, Degiskenler.resim_son_yuksek);
  	         updateUI();
	         scrollPane.getVerticalScrollBar().setValue(Degiskenler.skrollpane_ver_deger); 
	         scrollPane.getHorizontalScrollBar().setValue(Degiskenler.skrollpane_hor_deger);
	    	// Codes 1 and 2 give the caption, its border and the combo text the matching color
	    	// from Degiskenler; other codes leave the colors as they were.
	    	if (OrtakDegiskenler.getCinsiyet_OD()==1){
 	            lbl_kemikyas_bilgi.setForeground(Degiskenler.color_erkek);
 	            panel.setBorder(new LineBorder(Degiskenler.color_erkek,3,true));
 	            comboBox_kemikyas.setForeground(Degiskenler.color_erkek);
 	        }
 	        if (OrtakDegiskenler.getCinsiyet_OD()==2){
 	        	lbl_kemikyas_bilgi.setForeground(Degiskenler.color_kiz);
 	        	panel.setBorder(new LineBorder(Degiskenler.color_kiz,3,true));
 	            comboBox_kemikyas.setForeground(Degiskenler.color_kiz);
 	        }
       
	  }

	  /**
	   * Each call switches Degiskenler.counter_h between 1 and 0, starting from 1 on the first
	   * press, then repaints.
	   */
	  private void Yatay_Cevir(){
		  counter_h++;
		  Degiskenler.counter_h=counter_h % 2;
		  repaint();
	  }
	  
	  /**
	   * Same toggle as Yatay_Cevir, for the vertical counter.
	   */
	  private void Dikey_Cevir(){
		  counter_v++;
		  Degiskenler.counter_v=counter_v % 2;
		  repaint();
	  }
	  
	  /**
	   * Steps back one entry with wraparound: from index 0 the index becomes -1 and is replaced by
	   * the last index, 30 for code 1 or 26 for code 2. setSelectedIndex fires the combo's action
	   * listener, and resim_Buyut runs again afterwards.
	   */
	  private void Geri_Git(){
		         indeks=comboBox_kemikyas.getSelectedIndex();
		         indeks--;
		         if((OrtakDegiskenler.getCinsiyet_OD()==1)&(indeks<0)) indeks=30;
		         if((OrtakDegiskenler.getCinsiyet_OD()==2)&(indeks<0)) indeks=26;
		         comboBox_kemikyas.setSelectedIndex(indeks);
		         resim_Buyut(); 
		  }
	   
	  /**
	   * Steps forward: past index 30 for code 1 or 26 for code 2 it wraps to 0, so one step from
	   * the last entry shows the first.
	   */
	  private void Ileri_Git(){
		         indeks=comboBox_kemikyas.getSelectedIndex();
		         indeks++;
		         if((OrtakDegiskenler.getCinsiyet_OD()==1)&(indeks>30)) indeks=0;
		         if((OrtakDegiskenler.getCinsiyet_OD()==2)&(indeks>26)) indeks=0;
		         comboBox_kemikyas.setSelectedIndex(indeks);
		         resim_Buyut();
		  }
	  
	  /**
	   * Reloads the bundle for the stored language index, removes every child and rebuilds through
	   * paneliHazirla; revalidate and repaint lay out and draw the new tree, and resim_Buyut then
	   * rescales using the new scroll pane and the new PanelKutu scale bar.
	   */
	  protected void dilDegisimUygula() {
			
			ResourceBundle rb=dilAyar.getResourceBundle(OrtakDegiskenler.getDilTercih_OD());
			removeAll();	
			paneliHazirla(rb);
			revalidate();
			repaint();
			
			resim_Buyut();
	    }
}
