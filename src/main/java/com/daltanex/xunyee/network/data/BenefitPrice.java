/*
 * A list of BenefitPriceItem values with typed overloads of size, contains, indexOf, lastIndexOf
 * and remove, plus index-based removeAt and removeItemAt. Each Object override first checks the
 * type, answers false or -1 for any other object, and otherwise delegates to the typed overload,
 * which calls ArrayList.
 */
package com.daltanex.xunyee.network.data;

import java.util.ArrayList;

public final class BenefitPrice extends ArrayList<BenefitPriceItem> {
    public int getSize() {
        return super.size();
    }

    public boolean contains(BenefitPriceItem element) {
        return super.contains(element);
    }

    public int indexOf(BenefitPriceItem element) {
        return super.indexOf(element);
    }

    public int lastIndexOf(BenefitPriceItem element) {
        return super.lastIndexOf(element);
    }

    public final BenefitPriceItem removeItemAt(int index) {
        // Goes through removeAt to ArrayList.remove(int), so it removes by position and returns
        // the removed item.
        return this.removeAt(index);
    }

    public boolean remove(BenefitPriceItem element) {
        return super.remove(element);
    }

    @Override
    public final int size() {
        // getSize calls super.size(), so this override does not loop back into itself.
        return this.getSize();
    }

    @Override
    public final boolean contains(Object element) {
        // null is not an instance of BenefitPriceItem, so contains(null) is false even if the list
        // holds a null.
        return !(element instanceof BenefitPriceItem) ? false : this.contains((BenefitPriceItem)element);
    }

    @Override
    public final int indexOf(Object element) {
        return !(element instanceof BenefitPriceItem) ? -1 : this.indexOf((BenefitPriceItem)element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        return !(element instanceof BenefitPriceItem) ? -1 : this.lastIndexOf((BenefitPriceItem)element);
    }

    @Override
    public final boolean remove(Object element) {
        return !(element instanceof BenefitPriceItem) ? false : this.remove((BenefitPriceItem)element);
    }

    public BenefitPriceItem removeAt(int index) {
        return super.remove(index);
    }

}
