package cn.draritro.wakanda.db.pools.imps;

import cn.draritro.wakanda.db.imps.IData;

import java.util.List;

/**
 * 地址池: add, delete and pick one element at random.
 */
public interface IPool<E> extends IData {

	void addElement(E element);

	void addElement(List<E> elements);

	void clearPool();

	boolean deleteElement(E element);

	void deleteElement(int index);

	boolean isEmpty();

	E random();
}
