/*
 * Builds a Swing panel that plots weight-for-age percentile curves (5th to 95th) with XChart and
 * marks one patient's weight as a single point on them. The constructor calls getGrafikPanel,
 * which builds the chart, colours it by sex, loads the curve arrays from GrafikData and wraps the
 * chart in an XChartPanel with a print/save popup menu. A footer label is then added at the
 * bottom. Shared state comes from the static fields of Degiskenler and OrtakDegiskenler: the theme
 * index, data source index, sex code, patient weight and age.
 */
package com.priritro.paneller;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.priritro.degiskenler.Degiskenler;
import com.priritro.grafik.GrafikData;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;

import org.knowm.xchart.XChartPanel;
import org.knowm.xchart.XYChart;
import org.knowm.xchart.XYChartBuilder;
import org.knowm.xchart.XYSeries;
import org.knowm.xchart.style.Styler;
import org.knowm.xchart.style.markers.SeriesMarkers;

public class GrafikKilo extends JPanel
{
	private static final long serialVersionUID = 1L;

	private ResourceBundle rb;
	/**
	 * Assigned only in getGrafikPanel, and only when grafik_tema_tercih_index is 0, 1 or 2; any
	 * other index leaves it null when the styler is first used.
	 */
	private XYChart chart;
	
	public GrafikKilo(ResourceBundle rb)
	{
		// rb must be set before getGrafikPanel runs, because the chart title, axis titles and menu
		// texts are read from it.
		this.rb = rb;
		setLayout(new BorderLayout(0, 0));
		add(getGrafikPanel());

		//alt_bilgi
		String grafik_alt_bilgi = Degiskenler.pgr_isim+ " "+Degiskenler.version + "" + 
				"     "+rb.getString("referans")+ Degiskenler.referansItem_txt+"  ";
				
		JLabel altBilgiLabel = new JLabel(grafik_alt_bilgi);
		altBilgiLabel.setOpaque(true);
		altBilgiLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		add(altBilgiLabel,BorderLayout.SOUTH);

		//cinsiyet denetimi
		int cinsiyet = OrtakDegiskenler.getCinsiyet_OD();
		// Sex code 1 gets blue and 2 gets pink; any other code keeps the label's default
		// background.
		if(cinsiyet == 1)
			altBilgiLabel.setBackground(new Color(203, 229, 240)); //mavi
		if(cinsiyet == 2)
			altBilgiLabel.setBackground(new Color(241, 191, 211)); //pembe
	}
	
	//Grafik panel
	private XChartPanel<XYChart> getGrafikPanel() 
	{
		// tema seçimi
		if (Degiskenler.grafik_tema_tercih_index == 0)
			chart = new XYChartBuilder().theme(Styler.ChartTheme.Matlab).title(rb.getString("kilo_grafik_baslik")).xAxisTitle(rb.getString("yas_grafik")).yAxisTitle(rb.getString("kilo_grafik")).build();
		// Each theme branch builds the same titled chart; only the Styler theme differs.
		if (Degiskenler.grafik_tema_tercih_index == 1) 
			chart = new XYChartBuilder().theme(Styler.ChartTheme.GGPlot2).title(rb.getString("kilo_grafik_baslik")).xAxisTitle(rb.getString("yas_grafik")).yAxisTitle(rb.getString("kilo_grafik")).build();
		if (Degiskenler.grafik_tema_tercih_index == 2) 
			chart = new XYChartBuilder().theme(Styler.ChartTheme.XChart).title(rb.getString("kilo_grafik_baslik")).xAxisTitle(rb.getString("yas_grafik")).yAxisTitle(rb.getString("kilo_grafik")).build();

		// customize the chart
		chart.getStyler().setLegendPosition(Styler.LegendPosition.InsideNW);
		chart.getStyler().setDefaultSeriesRenderStyle(XYSeries.XYSeriesRenderStyle.Line);

		//cinsiyet denetimi
		int cinsiyet = OrtakDegiskenler.getCinsiyet_OD();
		if(cinsiyet == 1) 
		{
			chart.getStyler().setChartBackgroundColor(new Color(203, 229, 240)); //mavi
			chart.getStyler().setPlotBackgroundColor(new Color(241, 248, 251));
			chart.getStyler().setChartTitleBoxBackgroundColor(new Color(191, 216, 226));
		}

		if(cinsiyet == 2)
		{
			chart.getStyler().setChartBackgroundColor(new Color(241, 191, 211)); // pembe
			chart.getStyler().setPlotBackgroundColor(new Color(251, 237, 243));
			chart.getStyler().setChartTitleBoxBackgroundColor(new Color(235, 210, 220));
		}

		// The sex code and source index are passed to Grafik_Ayarla first, and the percentile
		// arrays are read only after that.
		GrafikData gd = new GrafikData();
		gd.Grafik_Ayarla(cinsiyet, Degiskenler.default_kaynak_index);
		// Every percentile curve is plotted against this one age array, so each curve is paired
		// point by point with the same x values.
		double[] xAges = gd.getList_kilo_yas();
		double[] yPercentile5th = gd.getList_kilo_Persentil_5();
		double[] yPercentile25th = gd.getList_kilo_Persentil_25();
		double[] yPercentile50th = gd.getList_kilo_Persentil_50();
		double[] yPercentile75th = gd.getList_kilo_Persentil_75();
		double[] yPercentile95th = gd.getList_kilo_Persentil_95();
			
		// Series Add
		chart.addSeries("95th Percentile", xAges, yPercentile95th);
		// These series names are also the keys used with getSeriesMap() below. A name changed here
		// without changing the matching lookups makes get return null.
		chart.addSeries("75th Percentile", xAges, yPercentile75th);
		chart.addSeries("50th Percentile", xAges, yPercentile50th);
		chart.addSeries("25th Percentile", xAges, yPercentile25th);
		chart.addSeries("5th Percentile", xAges, yPercentile5th);

		((XYSeries) chart.getSeriesMap().get("95th Percentile")).setMarker(SeriesMarkers.NONE);
		((XYSeries) chart.getSeriesMap().get("75th Percentile")).setMarker(SeriesMarkers.NONE);
		((XYSeries) chart.getSeriesMap().get("50th Percentile")).setMarker(SeriesMarkers.NONE);
		((XYSeries) chart.getSeriesMap().get("25th Percentile")).setMarker(SeriesMarkers.NONE);
		((XYSeries) chart.getSeriesMap().get("5th Percentile")).setMarker(SeriesMarkers.NONE);

		// The same width of 2 is applied to all five percentile lines.
		int cizgi_kalinligi = 2;
		((XYSeries) chart.getSeriesMap().get("95th Percentile")).setLineWidth(cizgi_kalinligi);
		((XYSeries) chart.getSeriesMap().get("75th Percentile")).setLineWidth(cizgi_kalinligi);
		((XYSeries) chart.getSeriesMap().get("50th Percentile")).setLineWidth(cizgi_kalinligi);
		((XYSeries) chart.getSeriesMap().get("25th Percentile")).setLineWidth(cizgi_kalinligi);
		((XYSeries) chart.getSeriesMap().get("5th Percentile")).setLineWidth(cizgi_kalinligi);

		((XYSeries) chart.getSeriesMap().get("95th Percentile")).setLineColor(new Color(255, 0, 0));// KIRMIZI
		((XYSeries) chart.getSeriesMap().get("75th Percentile")).setLineColor(new Color(51, 195, 255));
		((XYSeries) chart.getSeriesMap().get("50th Percentile")).setLineColor(new Color(20, 200, 20)); // YEÞÝL
		((XYSeries) chart.getSeriesMap().get("25th Percentile")).setLineColor(new Color(51, 195, 255)); //MAVÝ
		((XYSeries) chart.getSeriesMap().get("5th Percentile")).setLineColor(new Color(241, 0, 80));
		
		//Hasta Sonuç Seri *******************************************
		double kilo_d = 0;
		// A missing or non-numeric weight (null, "abc") is caught and leaves kilo_d at 0. A value
		// like "12.5" gives 12.5.
		try {
			kilo_d = Double.parseDouble(OrtakDegiskenler.getKilo_OD());
		} catch (Exception e3) {
			// hiçbirþey yapma
		}
		double yas_d = Degiskenler.yas_d; // yýl
		double[] hasta_kilo = new double[] { kilo_d };
		// Years are multiplied by 12 to match the month-based x axis. For example, 1.5 years is
		// plotted at x = 18.
		double[] hasta_yas = new double[] { yas_d * 12 }; // ay
		
		// The marker size is styler-wide, but the percentile series have markers turned off, so
		// only the patient point shows it.
		chart.getStyler().setMarkerSize(Degiskenler.mark_size);
		chart.addSeries("hasta", hasta_yas, hasta_kilo);
		
		// The alpha value of 200 makes the patient marker slightly transparent, blue for code 1
		// and red for code 2.
		if(cinsiyet == 1) 
			((XYSeries) chart.getSeriesMap().get("hasta")).setMarkerColor(new Color(0, 0, 255, 200)); //Renk alpha= saydamlýk
		if(cinsiyet == 2)
			((XYSeries) chart.getSeriesMap().get("hasta")).setMarkerColor(new Color(255, 0, 0, 200));
		
		((XYSeries) chart.getSeriesMap().get("hasta")).setMarker(SeriesMarkers.CIRCLE);
		((XYSeries) chart.getSeriesMap().get("hasta")).setLineColor(Color.WHITE);

		// This changes only the text shown in the legend. The map key stays "hasta".
		String hasta = rb.getString("hasta")+ Degiskenler.kilo_sonuclar_txt_grafik;
		((XYSeries) chart.getSeriesMap().get("hasta")).setLabel(hasta);
		// Replaces the InsideNW position set earlier, so the legend sits to the right of the plot.
		chart.getStyler().setLegendPosition(Styler.LegendPosition.OutsideE);
			
		final XChartPanel<XYChart> chartPane = new XChartPanel<>(chart);

		final JPopupMenu popupMenu = new JPopupMenu();
		// add mouse listeners to the chart panel
		addPopup(chartPane, popupMenu);

		JMenuItem print = new JMenuItem(rb.getString("yazdir_popup"));
		print.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{				
				// Runs the action the chart panel registered under "print", passing no event.
				chartPane.getActionMap().get("print").actionPerformed(null);
			}
		});
		popupMenu.add(print);

		JMenuItem save = new JMenuItem(rb.getString("kaydet_popup"));
		save.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
			  // Runs the action the chart panel registered under "save", the same way.
			  chartPane.getActionMap().get("save").actionPerformed(null);
			}
		});
		popupMenu.add(save);

		return chartPane;
	}
	
	// Popup ekle
	private static void addPopup(Component component, final JPopupMenu popup)
	{
		// Both press and release are checked because platforms differ in which mouse event carries
		// the popup trigger.
		component.addMouseListener(new MouseAdapter() 
		{
			public void mousePressed(MouseEvent e) 
			{
				if (e.isPopupTrigger()) 
				{
					showMenu(e);
				}
			}

			public void mouseReleased(MouseEvent e) 
			{
				if (e.isPopupTrigger()) 
				{
					showMenu(e);
				}
			}

			private void showMenu(MouseEvent e) 
			{
				// The menu opens at the click point, in the clicked component's coordinates.
				popup.show(e.getComponent(), e.getX(), e.getY());
			}
		});
	}
}
