/*
 * Pager adapter that builds each page fragment by reflection from a list of fragment classes, so
 * the page count equals the number of classes set. Each getItem call constructs a fresh instance
 * through the public no-argument constructor and records it in a position-keyed map that
 * getFragment reads. FragmentPagerAdapter calls getItem only when it has no fragment for a
 * position.
 */
package com.pelvivel.luck.calendar.app.base.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.pelvivel.luck.calendar.app.base.fragment.AppBaseFragment2;
import com.pelvivel.luck.calendar.app.utils.data.CollectionUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FragmentPageAdapter<Entity extends AppBaseFragment2> extends FragmentPagerAdapter  {

    private Fragment currentFragment;

    /**
     * The order of this list defines the page positions.
     */
    private List<Class<Entity>> entityClasses = new ArrayList<>();

    @Override
    public Fragment getItem(int i) {
        return getEntity(i);
    }

    private final List<String> titles = new ArrayList<>();
    /**
     * Holds the last instance created for each position; a later getEntity for the same position
     * overwrites it.
     */
    Map<Integer, Entity> entityCache;


    public FragmentPageAdapter(FragmentManager fm) {
        super(fm);
        entityCache = new LinkedHashMap<>();
    }


    /**
     * A null or empty list leaves zero pages. notifyDataSetChanged makes the pager re-query the
     * count.
     */
    public void setEntityClasses(List<Class<Entity>> entityClasses) {
        this.entityClasses.clear();
        if (!CollectionUtils.isEmpty(entityClasses)) {
            this.entityClasses.addAll(entityClasses);
        }
        notifyDataSetChanged();
    }

    @SafeVarargs
    public final void setEntityClasses(Class<Entity>... entityClasses) {
        setEntityClasses(Arrays.asList(entityClasses));
    }

    @Override
    public int getCount() {
        return entityClasses.size();
    }

    /**
     * Always constructs a new fragment, even when one is cached, and stores it, possibly null,
     * under the position.
     */
    public Entity getEntity(int position) {
        Entity entity = createEntity(position);
        entityCache.put(position, entity);
        return entity;
    }


    /**
     * Returns null when the class has no public no-argument constructor or construction fails, and
     * the exception is only printed. An out-of-range position throws IndexOutOfBoundsException.
     */
    protected Entity createEntity(int position) {
        try {
            return entityClasses.get(position).getConstructor().newInstance();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return null;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Positions beyond the title list fall back to the superclass title.
        if (!titles.isEmpty() && position < titles.size()) {
            return titles.get(position);
        }
        return super.getPageTitle(position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Tracks the fragment the pager currently treats as primary.
        currentFragment = (Fragment) object;
    }

    public Fragment getFragment(int position) {
        return entityCache.get(position);
    }
}
