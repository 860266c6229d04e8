package com.ixtetix.disassembler.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixtetix.disassembler.R
import com.ixtetix.disassembler.databinding.ItemSymbolsBinding
import com.ixtetix.disassembler.nativeapi.DisassemblerSymbol

/** Lists symbols with item_symbols: demangled name on top, raw name below, an icon by type. */
class SymbolsAdapter(private val onClick: (DisassemblerSymbol) -> Unit) :
    RecyclerView.Adapter<SymbolsAdapter.Holder>() {

    class Holder(val binding: ItemSymbolsBinding) : RecyclerView.ViewHolder(binding.root)

    var symbols: List<DisassemblerSymbol> = emptyList()
        set(value) {
            field = value
            /**
             * The whole list is redrawn on every new list, which SymbolSearch sets after each
             * filter.
             */
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemSymbolsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = symbols.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val symbol = symbols[position]
        holder.binding.symbolslistitemTextViewtop.text = symbol.demangledName
        holder.binding.symbolslistitemTextViewbottom.text = symbol.name
        holder.binding.symbolslistitemimg.setImageResource(typeIcon(symbol.type))
        // The listener is set on every bind, so a recycled row reports the symbol it currently
        // shows.
        holder.binding.itemContainer.setOnClickListener { onClick(symbol) }
    }

    companion object {
        /** The icon of an ELF symbol type: functions and objects apart from the rest. */
        fun typeIcon(type: Int) = when (type) {
            // Types 1 and 2 are the ELF object and function types. Anything else, such as 0 for no
            // type, gets the generic icon.
            STT_OBJECT -> R.drawable.ic_object
            STT_FUNC -> R.drawable.ic_function
            else -> R.drawable.ic_symbol
        }

        private const val STT_OBJECT = 1
        private const val STT_FUNC = 2
    }
}
