package lorlavel.supers;

import lorlavel.GraphicsInfo;

public class Effect {
	/**
	 * Repeating ramp on ginfo.currenttime alone: from at the start of each period ms, moving
	 * linearly toward to, and starting over every period. The result stays between from and to.
	 */
	public static double linear(GraphicsInfo ginfo,long period,double from,double to) {
		double t=(double)(ginfo.currenttime%period)/period;
		return from+(to-from)*t;
	}
}
