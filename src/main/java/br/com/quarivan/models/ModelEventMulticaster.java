/*
 * Immutable pair node that chains any number of ModelListeners into a binary tree held by Model in
 * one field. update goes to both branches recursively, so every listener receives it. confirm and
 * the show methods go only to the first branch, and since add puts the existing chain first, they
 * reach only the earliest registered listener.
 */
package br.com.quarivan.models;

public final class ModelEventMulticaster implements ModelListener {

	/**
	 * With both null the result is null; with one null the other is returned as is, so a single
	 * listener gets no wrapper.
	 */
	protected static ModelListener add(final ModelListener first, final ModelListener second) {
		if ((first == null) && (second != null)) {
			return second;
		}
		if ((first != null) && (second == null)) {
			return first;
		}
		if ((first != null) && (second != null)) {
			return new ModelEventMulticaster(first, second);
		}
		return null;
	}

	/**
	 * Matches by identity (==), not equals; if the whole chain is the removed listener the result
	 * is null.
	 */
	protected static ModelListener remove(final ModelListener listener, final ModelListener oldListener) {
		if ((listener == oldListener) || (listener == null)) {
			return null;
		} else if (listener instanceof ModelEventMulticaster) {
			return ((ModelEventMulticaster) listener).remove(oldListener);
		} else {
			return listener;
		}
	}

	private final ModelListener first;

	private final ModelListener second;

	private ModelEventMulticaster(final ModelListener first, final ModelListener second) {
		this.first = first;
		this.second = second;
	}

	@Override
	public boolean confirm(final String message) {
		return this.first.confirm(message);
	}

	@Override
	public void showError(final Throwable error) {
		this.first.showError(error);
	}

	@Override
	public void showMessage(final String message) {
		this.first.showMessage(message);
	}

	@Override
	public void showWarning(final String message) {
		this.first.showWarning(message);
	}

	@Override
	public void update(final Object value) {
		this.first.update(value);
		this.second.update(value);
	}

	/**
	 * Direct children are checked before recursing, so with A added twice, (A,A), removing A
	 * returns the second A and keeps one copy. If nothing changes, this same node is returned.
	 * Otherwise the pair is rebuilt: removing B from ((A,B),C) yields add(A,C).
	 */
	private ModelListener remove(final ModelListener oldListener) {
		if (oldListener == this.first) {
			return this.second;
		}
		if (oldListener == this.second) {
			return this.first;
		}
		final ModelListener newFirst = ModelEventMulticaster.remove(this.first, oldListener);
		final ModelListener newSecond = ModelEventMulticaster.remove(this.second, oldListener);
		if ((newFirst == this.first) && (newSecond == this.second)) {
			return this;
		}
		return ModelEventMulticaster.add(newFirst, newSecond);
	}

}
