/*
 * Supplies a fixed English reference text of estimated energy requirement equations for infants,
 * children, adolescents and adults, together with the physical activity coefficients those
 * equations use.
 */
package com.velvoria.data;

public class Bilgi {
	
	/**
	 * Builds the text by joining literals and returns the same content on every call; it reads no
	 * state and takes no input.
	 */
	public String getBilgi() {

		// Most lines end with \r\n, but several mid-sentence breaks are a bare \r, so how they
		// render depends on how the receiving component treats a lone carriage return.
		String bilgiText = "Equations to Estimate Energy Requirement\r\n"
				+ "\r\n"
				+ "INFANTS AND YOUNG CHILDREN: \r\n"
				+ "   EER (KCAL/DAY) = TEE + ED  \r\n"
				+ "   0-3 mo   EER = (89 × weight [kg] − 100) + 175  \r\n"
				+ "   4-6 mo   EER = (89 × weight [kg] − 100) + 56  \r\n"
				+ "   7-12 mo  EER = (89 × weight [kg] − 100) + 22  \r\n"
				+ "   13-36 mo EER = (89 × weight [kg] − 100) + 20  \r\n"
				+ "\r\n"
				+ "CHILDREN AND ADOLESCENTS 3-18 YR  \r\n"
				+ "   EER (KCAL/DAY) =" + "\r" + "TEE + ED" + "\r" + "Boys  \r\n"
				+ "   3-8 yr  EER = 88.5 − (61.9 × age [yr] + PA × [(26.7 × weight [kg] + (903 × height [m])] + 20  \r\n"
				+ "   9-18 yr EER = 88.5 − (61.9 × age [yr] + PA × [(26.7 × weight [kg] + (903 × height [m])] + 25  \r\n"
				+ "\r\n"
				+ "Girls  \r\n"
				+ "   3-8 yr  EER = 135.3 − (30.8 × age [yr] + PA [(10 × weight [kg] +" + "\r"
				+ "(934 × height [m])] + 20  \r\n"
				+ "   9-18 yr EER = 135.3 − (30.8 × age [yr] + PA [(10 × weight [kg] +" + "\r"
				+ "(934 × height [m])] + 25  \r\n"
				+ "\r\n"
				+ "ED, energy deposition; EER, estimated energy requirement; TEE, total energy" + "\r"
				+ "expenditure." + "\r\n"
				+ "PA indicates the physical ctivity coefficient:" + "\r\n"
				+ "" + "\r\n"
				+ "For boys:" + "\r\n"
				+ "   PA = 1.00 (sedentary, estimated physical activity level 1.0-1.4)" + "\r\n"
				+ "   PA = 1.13 (low active, estimated physical activity level 1.4-1.6)" + "\r\n"
				+ "   PA = 1.26 (active, estimated physical activity level 1.6-1.9)" + "\r\n"
				+ "   PA = 1.42 (very active, estimated physical activity level 1.9-2.5)" + "\r\n"
				+ "" + "\r\n"
				+ "For girls:" + "\r\n"
				+ "   PA = 1.00 (sedentary, estimated physical activity level 1.0-1.4)" + "\r\n"
				+ "   PA = 1.16 (low active, estimated physical activity level 1.4-1.6)" + "\r\n"
				+ "   PA = 1.31 (active, estimated physical activity level 1.6-1.9)" + "\r\n"
				+ "   PA = 1.56 (very active, estimated physical activity level 1.9-2.5)" + "\r\n"
				+ "" + "\r\n"
				+ "Adapted from Kleinman RE, editor:" + "\r\n"
				+ " Pediatric nutrition handbook, ed 6," + "\r"
				+ "Elk Grove Village, IL, 2009, American Academy of Pediatrics.  \r\n"
				+ "" + "\r\n"
				+ "Adults 19 years and older " + "\r\n"
				+ "Estimated Energy Requirement (kcal/day) = Total Energy Expenditure  " + "\r\n"
				+ "   Men [EER = 662 - (9.53 x age [y]) + PA x { (15.91 x weight [kg]) + (539.6 x height [m]) }]  " + "\r\n"
				+ "   Women [EER = 354 - (6.91 x age [y]) + PA x { (9.36 x weight [kg]) + (726 x height [m]) }]   " + "\r\n"
				+ "  " + "\r\n"
				+ "Physical Activity Coefficients (PA values) for use in EER equations  " + "\r\n"
				+ "   Sedentary (PAL 1.0-1.39)Typical daily living activities (e.g., household tasks, walking to the bus)  " + "\r\n"
				+ "   Low Active (PAL 1.4-1.59)Typical daily living activities PLUS 30 - 60 minutes of daily moderate activity (ex. walking at 5-7 km/h)  " + "\r\n"
				+ "   Active(PAL 1.6-1.89)Typical daily living activities PLUS At least 60 minutes of daily moderate activity   " + "\r\n"
				+ "   Very Active (PAL 1.9-2.5)Typical daily living activities PLUS At least 60 minutes of daily moderate activity PLUS An additional 60 minutes of vigorous activity or 120 minutes of moderate activity   " + "\r\n" 
				+"";

		// The text only documents the formulas, and nothing here evaluates them. As written, the
		// adult male equation with age 30, weight 70 kg, height 1.75 m and PA 1.00 gives 662 −
		// 285.9 + (1113.7 + 944.3) = 2434.1 kcal/day.
		return bilgiText;

	}

}
