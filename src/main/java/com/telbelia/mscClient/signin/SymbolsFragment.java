/*
 * Lists fifteen status symbols in a RecyclerView, each as an icon beside its description. initView
 * builds the descriptions from string resources in a fixed order, hands them to SymbolsAdapter and
 * attaches the adapter to the bound recycler after adding dividers. The adapter pairs text and
 * icon only by list position, so the string array order and the cases in onBindViewHolder must
 * stay aligned.
 */
package com.telbelia.mscClient.signin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.binding.ItemDescriptionBinding;
import com.telbelia.mscClient.binding.RecyclerBaseBinding;
import com.telbelia.mscClient.core.BindingFragment;
import com.telbelia.mscClient.helpers.RecyclerDividerHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SymbolsFragment extends BindingFragment<RecyclerBaseBinding> {

		/**
		 * Public no-argument constructor, which Android needs to recreate the fragment from saved
		 * state; newInstance wraps it.
		 */
		public SymbolsFragment() {

		}

		public static SymbolsFragment newInstance() {
				// The arguments bundle is empty, but attaching it still gives the fragment a
				// non-null getArguments().
				Bundle args = new Bundle();
				SymbolsFragment fragment = new SymbolsFragment();
				fragment.setArguments(args);
				return fragment;
		}

		@Override
		protected int getLayoutId() {
				return R.layout.fragment_about_symbols;
		}


		@Override
		protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
				// The recycler's own size does not depend on adapter contents, and nested
				// scrolling is off so the list does not scroll on its own inside a scrolling
				// parent.
				binding.recycler.setHasFixedSize(true);
				binding.recycler.setNestedScrollingEnabled(false);

				SymbolsAdapter adapter = new SymbolsAdapter(inflater);
				// Array index is the adapter position, running from 0 for manual mode to 14 for
				// error; all fifteen entries are matched one-to-one by the switch in
				// onBindViewHolder.
				String[] str = { getString(R.string.SYMBOLS_ManualMode),
																			getString(R.string.SYMBOLS_AntifreezeMode),
																			getString(R.string.SYMBOLS_ProgramMode),
																			getString(R.string.SYMBOLS_ComfortMode),
																			getString(R.string.SYMBOLS_EconomMode),
																			getString(R.string.SYMBOLS_DeviceIsOff),
																			getString(R.string.SYMBOLS_DeviceIsOn),
																			getString(R.string.SYMBOLS_AtHomeMode),
																			getString(R.string.SYMBOLS_AwayMode),
																			getString(R.string.SYMBOLS_IsHeating),
																			getString(R.string.SYMBOLS_AirTemperature),
																			getString(R.string.SYMBOLS_FloorTemperature),
																			getString(R.string.SYMBOLS_FloorWashingModeIsOff),
																			getString(R.string.SYMBOLS_FloorWashingModeIsOn),
																			getString(R.string.SYMBOLS_Error),
				};
				// Arrays.asList returns a fixed-size view, so it is wrapped in an ArrayList;
				// setItems keeps this list reference as given.
				adapter.setItems(new ArrayList<String>(Arrays.asList(str)));
				RecyclerDividerHelper.addDividers(binding.recycler);
				binding.recycler.setAdapter(adapter);
		}


		class SymbolsAdapter extends RecyclerView.Adapter<SymbolsAdapter.SymbolViewHolder> {
				private final LayoutInflater inflater;
				/**
				 * Null until setItems runs; getItemCount then reports 0, so onBindViewHolder never
				 * reads it while null.
				 */
				private List<String> items;

				SymbolsAdapter(LayoutInflater inflater){
						this.inflater = inflater;
				}

				public void setItems(List<String> items) {
						this.items = items;
				}


				@Override
				public int getItemCount(){
						return items == null ? 0 : items.size();
				}

				@Override
				public void onBindViewHolder(SymbolViewHolder viewHolder, int position){
						String description = items.get(position);
						viewHolder.binding.description.setText(description);


						// Position selects the icon; for example, position 9 shows the heating
						// description with ic_heating_on. A position above 14 matches no case and
						// sets no image, so a reused holder keeps its earlier icon.
						switch (position) {
								case 0:
										viewHolder.binding.image.setImageResource(R.drawable.ic_constant_mode);
										return;
								case 1:
										viewHolder.binding.image.setImageResource(R.drawable.ic_antifreeze_mode);
										return;
								case 2:
										viewHolder.binding.image.setImageResource(R.drawable.ic_program_mode);
										return;
								case 3:
										viewHolder.binding.image.setImageResource(R.drawable.ic_comfort_temperature);
										return;
								case 4:
										viewHolder.binding.image.setImageResource(R.drawable.ic_economy_temperature);
										return;
								case 5:
										viewHolder.binding.image.setImageResource(R.drawable.ic_device_off);
										return;
								case 6:
										viewHolder.binding.image.setImageResource(R.drawable.ic_device_on);
										return;
								case 7:
										viewHolder.binding.image.setImageResource(R.drawable.ic_home_mode);
										return;
								case 8:
										viewHolder.binding.image.setImageResource(R.drawable.ic_away_mode);
										return;
								case 9:
										viewHolder.binding.image.setImageResource(R.drawable.ic_heating_on);
										return;
								case 10:
										viewHolder.binding.image.setImageResource(R.drawable.ic_air_temperature);
										return;
								case 11:
										viewHolder.binding.image.setImageResource(R.drawable.ic_floor_temperature);
										return;
								case 12:
										viewHolder.binding.image.setImageResource(R.drawable.ic_flor_washing_mode_off);
										return;
								case 13:
										viewHolder.binding.image.setImageResource(R.drawable.ic_flor_washing_mode_on);
										return;
								case 14:
										viewHolder.binding.image.setImageResource(R.drawable.ic_sensor_error);
										return;
						}

				}

				@Override
				public SymbolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			 // Each row inflates item_about_symbol through data binding without attaching it to
			 // parent, because RecyclerView adds the row view itself.
			 ItemDescriptionBinding binding = (ItemDescriptionBinding)	DataBindingUtil.inflate(inflater, R.layout.item_about_symbol, parent, false);
						return new SymbolViewHolder(binding);
				}


				/**
				 * Holds the row binding so onBindViewHolder can set text and image without looking
				 * views up again.
				 */
				class SymbolViewHolder extends RecyclerView.ViewHolder {
						ItemDescriptionBinding binding;

						SymbolViewHolder(ItemDescriptionBinding binding) {
								super(binding.getRoot());
								this.binding = binding;

						}
				}

		}
}
