/*
 * Carries per-frame drawing context, timing, and ten key flags to displays.
 */
package lorlavel;

import java.awt.Graphics2D;

public class GraphicsInfo {
	public Graphics2D g;
	public double frametime;
	public long currenttime;
	public boolean keystate[];

	public GraphicsInfo(){
		keystate = new boolean[10];
		for(int i = 0 ; i < 10 ; ++i) keystate[i] = false;
	}
}
