/*
 * Base for timed steps chained into a sequence through next; start stamps the current time, and
 * subclasses decide completion in isFinished and act in move.
 */
package lorlavel.supers;

import lorlavel.GraphicsInfo;

public abstract class Pattern {
	protected Pattern next=null;
	protected long starttime;
	/**
	 * Only stored here; how it is used is up to subclasses.
	 */
	protected long limit;
	public void setNext(Pattern pt) {
		this.next=pt;
	}
	public Pattern getNext() {
		return this.next;
	}
	public void setLimit(long l) {
		this.limit=l;
	}
	public void start(GraphicsInfo ginfo) {
		this.starttime=ginfo.currenttime;
	}
	public abstract boolean isFinished(GraphicsInfo ginfo);
	public abstract void move(GraphicsInfo ginfo,Stage stage);
}
