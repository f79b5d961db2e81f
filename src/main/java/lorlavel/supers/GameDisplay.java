/*
 * Abstract screen with its own start time; the current display is static, so every instance
 * reports the same one, and subclasses render in show.
 */
package lorlavel.supers;

import lorlavel.GraphicsInfo;

public abstract class GameDisplay {
	protected static GameDisplay current=null;
	protected long starttime;
	public void setStartTime(long st) {
		this.starttime=st;
	}

	public GameDisplay getCurrentDisplay() {
		return current;
	}
	public abstract void show(GraphicsInfo ginfo);
}
