/*
 * Main screen holding a grid of images and the drawer. The drawer's choice lands in
 * onItemSelected, which fills three parallel arrays (file names, categories, ids) from AppConfig
 * for row 0 or from FavoriteDb otherwise, and gives the grid a new adapter over them. A grid tap
 * passes the same arrays and the tapped position to SlideImageActivity. Back closes an open drawer
 * first and otherwise asks in an exit dialog.
 */
package com.valriVo.Quotes.Birthday.fr1_Messages_de_voeux_anniversaire;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ads.AdManager;
import app.ads.AppConfig;
import app.db.FavoriteDb;
import app.ui.FavoriteItem;
import app.ui.NavigationCancelClickListener;
import app.ui.NavigationExitClickListener;
import app.ui.OnItemSelectedListener;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.valriVo.Birthday.fr1_Messages_de_voeux_anniversaire.R;

import java.util.List;

/**
 * Main screen: a grid of today's images or of the favourites, as picked in the drawer. A tap opens
 * the slider at that image.
 */
public class NavigationDrawerMain extends AppCompatActivity implements OnItemSelectedListener {
    public DrawerLayout drawerLayout;
    public NavigationDrawerFragment drawerFragment;
    public GridView grid;
    /**
     * Parallel arrays: index i of each describes the same image.
     */
    public String[] imageUrls, categoryNames, itemIds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);
        grid = findViewById(R.id.grid);
        // The fields are read at tap time, so the intent carries whichever list was selected last.
        grid.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, SlideImageActivity.class);
            intent.putExtra("IMAGE_ARRAY", imageUrls);
            intent.putExtra("IMAGE_CATNAME", categoryNames);
            intent.putExtra("ITEMID", itemIds);
            intent.putExtra("POSITION_ID", position);
            startActivity(intent);
        });
        new AdManager(this).loadAds(findViewById(R.id.main_content));
        drawerFragment = (NavigationDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
        // setUp calls onItemSelected(0) at once, which sets the grid's adapter, so grid must be
        // looked up before this line.
        drawerFragment.setUp(drawerLayout, toolbar);
    }

    /** Row 0 shows today's images, row 1 the favourites. */
    @Override
    public void onItemSelected(int pos) {
        if (pos == 0) {
            // Row 0 shares AppConfig's arrays instead of copying them; while nothing is loaded
            // they are the empty arrays AppConfig starts with and the grid shows nothing.
            imageUrls = AppConfig.images;
            categoryNames = AppConfig.categoryNames;
            itemIds = AppConfig.categoryIds;
        } else {
            List<FavoriteItem> favorites = new FavoriteDb(this).getAllFavorites();
            imageUrls = new String[favorites.size()];
            categoryNames = new String[favorites.size()];
            itemIds = new String[favorites.size()];
            for (int i = 0; i < favorites.size(); i++) {
                imageUrls[i] = favorites.get(i).imageUrl;
                categoryNames[i] = favorites.get(i).catName;
                // The numeric row id becomes text, e.g. 7 becomes "7", to travel in the String
                // array extra.
                itemIds[i] = String.valueOf(favorites.get(i).id);
            }
        }
        setTitle(pos == 0 ? AppConfig.appTitle : "Favorites");
        grid.setAdapter(new ArrayAdapter<String>(this, R.layout.grid_item, imageUrls) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled cell is reused as is; only a missing one is inflated.
                ImageView imageView = (ImageView) (convertView != null ? convertView
                        : getLayoutInflater().inflate(R.layout.grid_item, parent, false));
                imageView.setContentDescription(imageUrls[position]);
                // E.g. category Fleurs and file rose.png load baseUrl + "/images/Fleurs/rose.png".
                ImageLoader.getInstance().displayImage(AppConfig.imageUrl(categoryNames[position], imageUrls[position]), imageView);
                return imageView;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the Back press for itself; the exit dialog shows only once it is
        // closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.findViewById(R.id.btn_exit).setOnClickListener(new NavigationExitClickListener(this));
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new NavigationCancelClickListener(this, dialog));
        dialog.show();
    }
}
