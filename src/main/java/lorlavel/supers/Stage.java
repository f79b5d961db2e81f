/*
 * Abstract play field, 1280 by 400 unless changed, whose subclasses supply the player, enemy,
 * drawing, setup, hit testing and the enemy object lists. The base adds pool lookups: each search
 * method scans its list from its own saved cursor for a hidden object to reuse, so callers recycle
 * objects by making them visible instead of creating new ones.
 */
package lorlavel.supers;

import java.util.ArrayList;

import lorlavel.GraphicsInfo;

public abstract class Stage {
	/**
	 * The base class only stores these; the setters accept any value.
	 */
	private double width = 1280;
	private double height = 400;

	public abstract GameChara getPlayer();

	public abstract GameChara getEnemy();

	public abstract void draw(GraphicsInfo ginfo);
	public abstract void init(GraphicsInfo ginfo);

	public abstract ArrayList<BulletChara> getBullets_J();

	public abstract ArrayList<BulletChara> getBullets_E();

	public abstract ArrayList<ZakoChara> getZakos_E();

	public abstract ArrayList<ZakoChara> getTeisatus_E();

	public abstract ArrayList<ZakoChara> getYuudous_E();

	public abstract ArrayList<ChikeiChara> getChikeis_E();
	public abstract ArrayList<HaikeChara> getHaikes_E();
	public abstract ArrayList<HaikeChara> getHikaris_E();

	/**
	 * Cursor into the enemy-bullet list. It stays on the slot it returned, so a second call made
	 * before that bullet is shown returns the same bullet.
	 */
	protected int searchid_b = 0;

	// The search methods return the next hidden (unused) object from the last search position;
	// when none is left they reset the position and return null.
	public BulletChara searchBullet() {
		ArrayList<BulletChara> bullets_e = this.getBullets_E();
		int b = bullets_e.size();
		while (searchid_b < b) {
			// With visibilities [true, false, false] and cursor 0: the first call returns index 1;
			// once that is shown the next returns index 2; after that one is shown, the scan hits
			// the end, resets to 0 and returns null even if index 0 is hidden by then.
			if (!bullets_e.get(searchid_b).visible) {
				return bullets_e.get(searchid_b);
			}
			searchid_b++;
		}
		// Also reached at once when the list is empty or has shrunk to no more than the cursor.
		searchid_b = 0;
		return null;
	}

	/**
	 * The remaining searches repeat this scan, each with its own cursor, so searching one pool
	 * never moves another.
	 */
	protected int searchid_z = 0;

	public ZakoChara searchZako() {
		ArrayList<ZakoChara> zakos_e = this.getZakos_E();
		int z = zakos_e.size();
		while (searchid_z < z) {
			if (!zakos_e.get(searchid_z).visible) {
				return zakos_e.get(searchid_z);
			}
			searchid_z++;
		}
		searchid_z = 0;
		return null;
	}
	protected int searchid_tei=0;
	public ZakoChara searchTeisatu() {
		ArrayList<ZakoChara> teisatus_e=getTeisatus_E();
		int tei=teisatus_e.size();
		while(searchid_tei<tei) {
			if(!teisatus_e.get(searchid_tei).visible) {
				return teisatus_e.get(searchid_tei);
			}
			searchid_tei++;
		}
		searchid_tei=0;
		return null;
	}
	protected int searchid_yuu=0;
	public ZakoChara searchYuudou() {
		ArrayList<ZakoChara> yuudous_e=getYuudous_E();
		int yuu=yuudous_e.size();
		while(searchid_yuu<yuu) {
			if(!yuudous_e.get(searchid_yuu).visible) {
				return yuudous_e.get(searchid_yuu);
			}
			searchid_yuu++;
		}
		searchid_yuu=0;
		return null;
	}
	protected int searchid_chi=0;
	public ChikeiChara searchChikei() {
		ArrayList<ChikeiChara> chikeis_e=getChikeis_E();
		int chi=chikeis_e.size();
		while(searchid_chi<chi) {
			if(!chikeis_e.get(searchid_chi).visible) {
				return chikeis_e.get(searchid_chi);
			}
			searchid_chi++;
		}
		searchid_chi=0;
		return null;
	}
	protected int searchid_h=0;
	public HaikeChara searchHaike() {
		ArrayList<HaikeChara> haikes_e=getHaikes_E();
		int h=haikes_e.size();
		while(searchid_h<h) {
			if(!haikes_e.get(searchid_h).visible) {
				return haikes_e.get(searchid_h);
			}
			searchid_h++;
		}
		searchid_h=0;
		return null;
	}
	protected int searchid_r=0;
	public HaikeChara searchHikari() {
		ArrayList<HaikeChara> hikaris_e=getHikaris_E();
		int r=hikaris_e.size();
		while(searchid_r<r) {
			if(!hikaris_e.get(searchid_r).visible) {
				return hikaris_e.get(searchid_r);
			}
			searchid_r++;
		}
		searchid_r=0;
		return null;
	}
	
	public double getWidth() {
		return width;
	}

	public void setWidth(double width) {
		this.width = width;
	}

	public double getHeight() {
		return height;
	}

	public void setHeight(double height) {
		this.height = height;
	}
	
	public abstract boolean hitTestAll(GraphicsInfo ginfo);
	public abstract boolean isBossLiving();
}
