/*
 * Keeps a list of elements without duplicates in a CopyOnWriteArrayList and hands out a random
 * one; the tables use it as their pool of upload hosts. After onDestory the list is null. The add
 * and delete methods then throw NullPointerException, while isEmpty, clearPool and random check
 * for null.
 */
package cn.draritro.wakanda.db.pools;

import cn.draritro.wakanda.db.pools.imps.IPool;

import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

/** 
 * @ClassName: BasePool 
 * @Description: 上传数据http管理池
 * 
 * @param <E>
 */
public class BasePool<E> implements IPool<E> {

	protected CopyOnWriteArrayList<E> elementPool = null;

	public BasePool() {
		super();
		elementPool = new CopyOnWriteArrayList<E>();
	}

	@Override
	public void addElement(E element) {
		// Duplicates are detected with equals, so adding the same host twice keeps a single copy.
		if(elementPool.contains(element)) return;
		elementPool.add(element);
	}
	
	@Override
	public void addElement(List<E> elements) {
		if(elements != null && elements.size()>0) {
			for(E element : elements) {
				// Null entries in the given list are skipped rather than stored.
				if(element == null) continue;
				this.addElement(element);
			}
		}
	}

	@Override
	public void clearPool() {
		if(elementPool != null) elementPool.clear();
	}

	@Override
	public boolean deleteElement(E element) {
		if(elementPool.contains(element)) return elementPool.remove(element);
		return false;
	}

	@Override
	public void deleteElement(int index) {
		// Valid indexes are 0 to size-1; a pool of 3 accepts 0, 1 or 2 and throws for anything
		// else.
		if(index >= elementPool.size() || index < 0) throw new IllegalArgumentException("index 参数不合法...");
		elementPool.remove(index);
	}

	@Override
	public boolean isEmpty() {
		// A destroyed pool, whose list is null, reports false here, while random returns null for
		// it.
		if(elementPool == null)	return false;
		return elementPool.size() <= 0;
	}
	
	@Override
	public void onDestory() {
		if(elementPool != null) {
			this.clearPool();
			elementPool = null;
		}
	}
	
	@Override
	public E random() {
		if(elementPool == null || elementPool.size()<=0)
			return null;
		// nextInt(size) picks an index from 0 to size-1; with 3 hosts each has one chance in
		// three.
		Random random = new Random();
		
		//对集合进行随机抽取
		int index = random.nextInt(elementPool.size());
		return elementPool.get(index);
	}
}
