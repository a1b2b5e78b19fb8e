sparkle
- Delay -
active: false
- Duration - 
lowMin: 300.0
lowMax: 300.0
- Count - 
min: 0
max: 12
- Emission - 
lowMin: 0.0
lowMax: 0.0
highMin: 40.0
highMax: 40.0
- Life - 
lowMin: 0.0
lowMax: 0.0
highMin: 400.0
highMax: 700.0
- Image Path -
items.png

star
- Delay -
active: true
lowMin: 100.0
lowMax: 100.0
- Duration - 
lowMin: 200.0
lowMax: 200.0
- Count - 
min: 0
max: 4
- Life - 
lowMin: 0.0
lowMax: 0.0
highMin: 500.0
highMax: 500.0
- Image Path -
items.png
